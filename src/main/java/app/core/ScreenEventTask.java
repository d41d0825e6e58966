/*
 * Runnable that carries up to three arguments and a timestamp, with kind choosing the work. Kind 0
 * updates the screen state held by a ScreenCallback's owner, kind 1 forwards to an EventSink, and
 * any other kind records a screen change through an EventSender. The screen-state branch checks
 * that it is on the scheduler's worker thread before it touches the shared key and event fields.
 */
package app.core;

import android.os.Bundle;

public final class ScreenEventTask implements Runnable {

    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long time;
    public final Object target;

    public ScreenEventTask(Object target, Object arg1, Object arg2, Object arg3, long time, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.time = time;
        this.target = target;
    }

    @Override
    public final void run() {
        Object arg3 = this.arg3;
        long time = this.time;
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        
        switch (kind) {
            // Listed first, but reached for every kind other than 0 and 1.
            default: {
                EventSender sender = (EventSender) target;
                Bundle bundle = (Bundle) arg1;
                // Strips the screen name and class from the caller's bundle, changing it in place,
                // before it becomes the screen_view parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                EventUtils eventUtils = ((AppMeasurement) sender.runtime).eventUtils;
                // Runs before eventUtils builds the parameters; the change is then recorded from
                // arg2's event to arg3's at the task's time, with the flag set to true.
                AppMeasurement.checkInitialized(eventUtils);
                sender.recordScreenChange((ScreenEvent) arg2, (ScreenEvent) arg3, time, true,
                        eventUtils.createEventParams("screen_view", bundle, null, false));
                return;
            }

            case 1: {
                ((EventSink) target).handleEvent(time, arg3, (String) arg1, (String) arg2);
                return;
            }

            case 0: {
                String name = (String) arg1;
                // A null screen name is a request to clear, keyed by arg2, rather than a new
                // screen.
                if (name == null) {
                    ScreenCallback callback = (ScreenCallback) target;
                    String screenKey = (String) arg2;
                    ScreenStateHolder state = callback.owner;
                    state.scheduler().checkOnWorkerThread();
                    String current = state.screenKey;
                    // Only clears the screen when it is unset or still the same one
                    if (current == null || current.equals(screenKey)) {
                        state.screenKey = screenKey;
                        state.screenEvent = null;
                    }
                    return;
                }

                // arg3 supplies the ScreenEvent's first argument and arg1 its name, stamped with
                // the task's time.
                ScreenEvent event = new ScreenEvent((String) arg3, name, time);
                ScreenCallback callback = (ScreenCallback) target;
                String screenKey = (String) arg2;
                ScreenStateHolder state = callback.owner;
                state.scheduler().checkOnWorkerThread();
                String current = state.screenKey;
                if (current != null) {
                    current.equals(screenKey);
                }
                // Unlike the clear path, a named screen replaces both key and event whatever key
                // was current.
                state.screenKey = screenKey;
                state.screenEvent = event;
                return;
            }
        }
    }
}
