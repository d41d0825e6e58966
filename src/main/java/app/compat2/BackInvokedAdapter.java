/*
 * An OnBackInvokedCallback that routes a back event by kind: 0 goes to a WindowDelegate, 1 to a
 * Runnable, and any other value to a BackAction, with target cast to match.
 */
package app.compat2;

import android.window.OnBackInvokedCallback;

import back.BackAction;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
   public final int kind;
   public final Object target;

   public BackInvokedAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void onBackInvoked() {
      switch(this.kind) {
      case 0:
         ((WindowDelegate)this.target).handleBackInvoked();
         break;
      case 1:
         ((Runnable)this.target).run();
         break;
      default:
         ((BackAction)this.target).perform();
      }

   }
}
