/*
 * Abstract base whose subclasses share one int mode field, set to 7 by the no-argument
 * constructor, to 5 by the ul1 constructor, or to any given value. Most members are abstract; the
 * rest supply fixed defaults of null, false or no action, and toString relies on getMenuView only
 * when mode is 6.
 */
package app.compat2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.view.ActionMode;

import com.google.android.gms.internal.ads.r01;
import com.google.android.gms.internal.ads.ul1;
import com.google.android.gms.internal.ads.w01;
import futures.CallbackEntry;
import futures.PendingValue;
import futures.ThreadEntry;

public abstract class CompatDelegate {
   /**
    * Only toString reads this here, and 6 is the one value that changes its result.
    */
   public int mode;

   public CompatDelegate() {
      this.mode = 7;
   }

   public CompatDelegate(int mode) {
      this.mode = mode;
   }

   public CompatDelegate(ul1 source) {
      // The ul1 argument is ignored; only the mode 5 is kept.
      this(5);
   }

   /**
    * Static factory that passes the callback straight to the r01 constructor.
    */
   public static r01 wrapCallback(w01 callback) {
      return new r01(callback);
   }

   public abstract boolean onActionItemClicked(PendingValue owner, ThreadEntry first, ThreadEntry second);

   public abstract boolean onCreatePanelMenu(PendingValue owner, CallbackEntry first, CallbackEntry second);

   public abstract boolean onPrepareActionMenu(PendingValue owner, Object first, Object second);

   /**
    * Returns null unless a subclass overrides it.
    */
   public ActionMode startSupportActionMode(ActionMode.Callback callback) {
      return null;
   }

   public abstract Object getMenuView();

   public abstract int getDisplayOptions();

   public abstract Context getThemedContext();

   public abstract void onDestroy();

   public abstract void onPause();

   public abstract void onResume();

   public abstract void onSaveInstanceState();

   public abstract void onThreadPaused(ThreadEntry entry, Thread thread);

   public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

   public abstract View getRootView();

   public abstract void setTypeface(Typeface typeface, boolean flag);

   public abstract void setFullscreen(boolean enabled);

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(CharSequence title);

   public abstract void setWindowTitle(CharSequence title);

   public abstract void setRecordOnStart(boolean enabled);

   public abstract void setNavigationMode(int navigationMode);

   public abstract void setHomeButtonEnabled(boolean enabled);

   public abstract void setMenuPresenter(ThreadEntry first, ThreadEntry second);

   public abstract void setProgressVisible(boolean visible);

   public abstract boolean isShowing();

   /**
    * These four queries answer false by default, and the two window hooks below do nothing.
    */
   public boolean hasIcon() {
      return false;
   }

   public boolean hasExpandedActionView() {
      return false;
   }

   public boolean isActionMenuVisible() {
      return false;
   }

   public boolean onKeyUp(KeyEvent event) {
      return false;
   }

   public void onAttachedToWindow() {
   }

   public void onDetachedFromWindow() {
   }

   // Mode 6 describes itself through the wrapped menu view object.
   @Override
   public String toString() {
      switch (mode) {
         case 6:
            // In mode 6, getMenuView must return non-null, or this throws a NullPointerException.
            return getMenuView().toString();
         default:
            return super.toString();
      }
   }
}
