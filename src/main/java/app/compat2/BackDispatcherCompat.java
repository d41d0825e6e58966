/*
 * Static helpers that get an activity's OnBackInvokedDispatcher and add or remove back callbacks
 * on it, with DispatcherHelper doing the registering and turning a stored object back into a
 * callback.
 */
package app.compat2;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import dispatch.DispatcherHelper;

import java.util.Objects;

public abstract class BackDispatcherCompat {
   public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
      return activity.getOnBackInvokedDispatcher();
   }

   public static OnBackInvokedCallback registerBackCallback(Object dispatcher, WindowDelegate delegate) {
      Objects.requireNonNull(delegate);
      // Kind 0 makes the adapter forward each back event to the delegate's handleBackInvoked; the
      // returned adapter is what a later unregister call needs.
      BackInvokedAdapter callback = new BackInvokedAdapter(0, delegate);
      DispatcherHelper.register((OnBackInvokedDispatcher)dispatcher, callback);
      return callback;
   }

   public static void unregisterBackCallback(Object dispatcher, Object registered) {
      OnBackInvokedCallback callback = DispatcherHelper.asCallback(registered);
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(callback);
   }
}
