/*
 * Turns the end of an ad step into the next screen change. The same object is handed to the ad
 * code as listener or callback, and every callback it can receive, success or failure, funnels
 * into run(), which switches on kind. Each kind expects target to be one particular type, and
 * run() casts it without checking.
 */
package actions;

import android.content.Intent;

import com.brivoro.AutoCleanerGoldActivity;
import com.brivoro.ManualCleanerActivity;
import com.brivoro.SelectModeActivity;
import com.brivoro.TipsActivity;

import ads.AdLoadListener;
import app.cleaner.handlers.MainScreenClickHandler;
import app.cleaner.handlers.SelectModeClickHandler;
import app.core.ActionHandler;
import helpers.AdLoadCallback;

/**
 * Where to go once an ad step is over. Kind 11 hands on to its ActionHandler's next action; 12 to
 * 14 open the mode picker, the manual cleaner and the tips from the hub; 15 opens the gold cleaner
 * from the mode picker.
 */
public final class ActionRunnable implements Runnable, AdLoadListener, AdLoadCallback {
    public final int kind;
    /**
     * Cast in run() to ActionHandler for 11, MainScreenClickHandler for 12 to 14 and
     * SelectModeClickHandler otherwise; a mismatched type throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((ActionHandler) target).onNextAction();
                break;
            case 12:
                open(SelectModeActivity.class);
                break;
            case 13:
                open(ManualCleanerActivity.class);
                break;
            case 14:
                open(TipsActivity.class);
                break;
            // Every kind other than 11 to 14 lands here, 15 included.
            default:
                SelectModeClickHandler handler = (SelectModeClickHandler) target;
                Intent intent = new Intent(handler.activity, AutoCleanerGoldActivity.class);
                // HzMode carries 2200, the same value CallbackAction passes for its normal mode;
                // only modeName and the opened screen differ.
                intent.putExtra("HzMode", 2200);
                intent.putExtra("modeName", "Gold Mode");
                handler.activity.startActivity(intent);
                break;
        }
    }

    /**
     * Shared by kinds 12 to 14: the hub screen held by the handler both builds the Intent and
     * starts it, so the new screen opens over the hub.
     */
    private void open(Class<?> screen) {
        MainScreenClickHandler handler = (MainScreenClickHandler) target;
        handler.screen.startActivity(new Intent(handler.screen, screen));
    }

    @Override
    public void onNextAction() {
        run();
    }

    @Override
    public void onNavigate(String reason) {
        run();
    }

    /**
     * The failure callbacks also call run(), so a failed ad leads to the same screen as a finished
     * one.
     */
    @Override
    public void onInterAdFailed() {
        run();
    }

    @Override
    public void onOpenAdFailed() {
        run();
    }
}
