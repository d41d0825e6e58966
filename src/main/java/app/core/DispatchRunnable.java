/*
 * Runs one of several unrelated jobs, picked by the action code given at construction, against a
 * single target object that each case casts to the type it needs. The jobs cover analytics
 * scheduling, wake-lock timeouts, callbacks, ad fetching, task delivery, render cleanup, activity
 * navigation and tone playback. A target of the wrong type for its action fails with
 * ClassCastException. Action codes with no case of their own, such as 3, 4, 6, 7 or 8, take the
 * default branch, which does the same as case 14.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.util.Log;
import android.view.View;

import app.ads.AdConfig;
import app.ads.AdSession;
import databinding.VibrationScreenBinding;
import app.callbacks.FetchContinuation;
import app.cleaner.handlers.VibrationCountDownTimer;
import app.compat2.ServiceHolder;
import app.fetch.FutureSource;
import app.listeners.ResultListener;
import app.power.WakeLockHolder;
import app.rendering.RenderHolder;
import app.rendering.RenderTarget;
import taskqueue.ScheduledTask;
import taskqueue.TaskQueue;
import engine.ServiceBinding;
import app.settings.AdSettings;
import app.tasks.CompletionCallback;
import app.tasks.LockedHolder;
import app.tasks.TaskResult;
import app.threading.MainHandler;
import app.threading.Releasable;
import util.Checks;
import com.google.android.gms.internal.ads.su0;
import com.sdk.extiapp.MultiSdkThankYouActivity;
import com.sdk.permission.RequestPermissionActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.SplashActivity;
import com.brivoro.MainScreen;
import com.brivoro.ManualCleanerActivity;
import com.brivoro.VibrationActivity;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run, so it must agree with the runtime type of target.
     */
    public final int action;

    /**
     * Held as Object so one class serves every case; run casts it to the type the chosen action
     * needs.
     */
    public final Object target;

    public DispatchRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        ScheduledTask scheduledTask;
        switch (this.action) {
            case 0:
                AppMeasurement appMeasurement = (AppMeasurement) ((ServiceHolder) this.target).service;
                // The worker must be initialized before scheduling; the delay comes from the flag
                // value read here with a null argument.
                AppMeasurement.requireInitialized(appMeasurement.worker);
                appMeasurement.worker.schedule((Long) FlagRegistry.delayFlag.get(null));
                return;
            case 1:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                // The held check and both releases run under the holder's lock, so they all see
                // one consistent state.
                synchronized (wakeLockHolder.lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.releaseAll();
                        // If releaseAll leaves the lock still held, the count is forced to 1 so
                        // the single release that follows drops it.
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.count = 1;
                            wakeLockHolder.release();
                        }
                    }
                }
                return;
            case 2:
                // The callback is read and invoked while holding the holder's lock; a null
                // callback means nothing happens.
                synchronized (((LockedHolder) this.target).lock) {
                    LockedHolder lockedHolder = (LockedHolder) this.target;
                    CompletionCallback callback = (CompletionCallback) lockedHolder.callback;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                return;
            case 5:
                final AdSession adSession = (AdSession) this.target;
                // Nothing happens unless the session may fetch, and if the stored next allowed
                // time is still in the future a retry is scheduled instead of fetching.
                if (adSession.canFetch()) {
                    AdConfig config = adSession.settingsStore.load();
                    if (new Date(System.currentTimeMillis()).before(config.nextAllowedTime)) {
                        adSession.scheduleRetry();
                        return;
                    }
                    FutureSource futureSource = (FutureSource) adSession.source;
                    final TaskResult primary = futureSource.primaryTask();
                    final TaskResult secondary = futureSource.secondaryTask();
                    // The continuation runs on the session's executor after the combined task
                    // completes and receives both original tasks.
                    final TaskResult combined = su0.f(primary, secondary);
                    ScheduledExecutorService scheduledExecutorService = adSession.executor;
                    TaskResult continued = combined.continueWith(scheduledExecutorService, new FetchContinuation(adSession, primary, secondary, 7));
                    // The completion listener receives the continued task and runs on the same
                    // executor as the continuation.
                    su0.f(continued).addCompletionListener(scheduledExecutorService, new ResultListener(10, adSession, continued));
                    return;
                }
                return;
            case 9:
                TaskQueue taskQueue = (TaskQueue) this.target;
                // Selection happens under the queue's lock: if a dispatch is already in progress,
                // or no task is due yet, run returns at once.
                synchronized (taskQueue.lock) {
                    if (!taskQueue.dispatching) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Iterator it = taskQueue.tasks.iterator();
                        // Picks the first due task in iteration order, not the earliest: with now
                        // = 1000 and due times 1500, 900, 800, the task due at 900 is chosen.
                        while (true) {
                            if (it.hasNext()) {
                                scheduledTask = (ScheduledTask) it.next();
                                if (scheduledTask.dueTime <= currentTimeMillis) {
                                    break;
                                }
                            } else {
                                scheduledTask = null;
                                break;
                            }
                        }
                        if (scheduledTask != null) {
                            // Setting dispatching before leaving the lock makes later runs return
                            // early until the flag is cleared again.
                            taskQueue.dispatching = true;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                TaskQueue taskQueue2 = (TaskQueue) this.target;
                MainHandler mainHandler = ((ServiceBinding) ((ComponentHolder) taskQueue2.owner).target).mainHandler;
                DeliveryRunnable deliveryRunnable = new DeliveryRunnable(taskQueue2, scheduledTask, mainHandler, 12);
                // Delivery always happens on the main handler's thread: posted when called from
                // another thread, run inline when already on it.
                if (Thread.currentThread() != mainHandler.thread) {
                    mainHandler.handler.post(deliveryRunnable);
                    return;
                } else {
                    deliveryRunnable.run();
                    return;
                }
            case 10:
                RenderTarget renderTarget = ((RenderHolder) this.target).renderer.target;
                SurfaceTexture surfaceTexture = renderTarget.surfaceTexture;
                // The frame listener is cleared before release, and each field is nulled after
                // releasing, so a repeated run finds nothing left and releases nothing twice.
                if (surfaceTexture != null) {
                    surfaceTexture.setOnFrameAvailableListener(null);
                    renderTarget.surfaceTexture.release();
                    renderTarget.surfaceTexture = null;
                }
                Releasable releasable = renderTarget.resource;
                if (releasable != null) {
                    releasable.release();
                    renderTarget.resource = null;
                    return;
                }
                return;
            case 11:
                ((MultiSdkThankYouActivity) this.target).finish();
                return;
            case 12:
                RequestPermissionActivity.navigateNext((RequestPermissionActivity) this.target);
                return;
            case 13:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // The AppLive preference defaults to true when missing; it is only logged, and
                // loadMain runs whatever its value.
                boolean appLive = splashActivity.context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("AppLive", true);
                AppLog.log("AdsV3 Load getAppLive: " + appLive);
                splashActivity.loadMain();
                return;
            case 14:
                VibrationActivity vibrationActivity = ((VibrationCountDownTimer) this.target).activity;
                VibrationScreenBinding vibrationScreenBinding = vibrationActivity.binding;
                // The binding must be set before the timer fires; a null binding ends in an
                // exception.
                if (vibrationScreenBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Hides the container, then opens MainScreen and finishes this activity.
                vibrationScreenBinding.container.setVisibility(View.GONE);
                vibrationActivity.startActivity(new Intent(vibrationActivity, MainScreen.class));
                vibrationActivity.finish();
                return;
            case 15:
                ManualCleanerActivity manualCleanerActivity = (ManualCleanerActivity) this.target;
                AudioTrack audioTrack = manualCleanerActivity.audioTrack;
                // With no track the case ends; otherwise playback starts before the first buffer
                // is written.
                if (audioTrack != null) {
                    audioTrack.play();
                } else {
                    audioTrack = null;
                }
                if (audioTrack == null) {
                    return;
                }
                try {
                    AudioTrack audioTrack2 = manualCleanerActivity.audioTrack;
                    if (audioTrack2 == null) {
                        Checks.throwUninitialized("track");
                        throw null;
                    }
                    // The sample buffer is sized once from the track's buffer size in frames, one
                    // short per frame.
                    short[] samples = new short[audioTrack2.getBufferSizeInFrames()];
                    // 2 * PI
                    double twoPi = Math.atan(1.0d) * 8.0d;
                    double phase = 0.0d;
                    // Keeps generating and writing buffers until the activity's playing flag turns
                    // false; the track is re-read on each pass, and a missing one ends in an
                    // exception that the catch below absorbs.
                    while (manualCleanerActivity.playing) {
                        AudioTrack audioTrack3 = manualCleanerActivity.audioTrack;
                        if (audioTrack3 == null) {
                            Checks.throwUninitialized("track");
                            throw null;
                        }
                        int bufferSizeInFrames = audioTrack3.getBufferSizeInFrames();
                        for (int i = 0; i < bufferSizeInFrames; i++) {
                            // Each sample is sin(phase) scaled by 32767, the largest short value,
                            // so the wave spans the full 16-bit range without overflow.
                            samples[i] = (short) (Math.sin(phase) * 32767.0d);
                            double step = manualCleanerActivity.frequency * twoPi;
                            AudioTrack audioTrack4 = manualCleanerActivity.audioTrack;
                            if (audioTrack4 != null) {
                                // Phase advances by 2π·frequency/sampleRate per sample: 440 Hz at
                                // 44100 Hz adds about 0.0627 radians, and wrapping past 2π keeps
                                // the value small so precision holds over long playback.
                                phase += step / audioTrack4.getSampleRate();
                                if (phase > twoPi) {
                                    phase -= twoPi;
                                }
                            } else {
                                Checks.throwUninitialized("track");
                                throw null;
                            }
                        }
                        AudioTrack audioTrack5 = manualCleanerActivity.audioTrack;
                        if (audioTrack5 != null) {
                            // Writes the whole buffer; because frequency is read for every sample,
                            // a change takes effect within the current buffer.
                            audioTrack5.write(samples, 0, audioTrack5.getBufferSizeInFrames());
                        } else {
                            Checks.throwUninitialized("track");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            // Reached by every action code without its own case; it repeats the case 14 steps on a
            // VibrationCountDownTimer target.
            default:
                VibrationActivity defaultActivity = ((VibrationCountDownTimer) this.target).activity;
                VibrationScreenBinding defaultBinding = defaultActivity.binding;
                if (defaultBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                defaultBinding.container.setVisibility(View.GONE);
                defaultActivity.startActivity(new Intent(defaultActivity, MainScreen.class));
                defaultActivity.finish();
                return;
        }
    }
}
