/*
 * Turns the end of an interstitial into a screen change. onNavigate forwards to onNextAction, so
 * success and no-fill lead to the same screen. Each kind fixes the type target is cast to:
 * GetStartClickHandler for 15, MainScreenClickHandler for 16 and 17, SelectModeClickHandler for
 * the rest.
 */
package callbacks;

import android.content.Intent;

import com.brivoro.AutoCleanerActivity;
import com.brivoro.MainScreen;
import com.brivoro.TestSoundAndMicActivity;
import com.selnolix.ManualClenaingV2;

import ads.AdLoadListener;
import app.cleaner.handlers.GetStartClickHandler;
import app.cleaner.handlers.MainScreenClickHandler;
import app.cleaner.handlers.SelectModeClickHandler;

/**
 * Where to go once an ad step is over. Kind 15 opens the hub from home; 16 the basic cleaner and
 * 17 the speaker test from the hub; 18 the normal cleaner from the mode picker.
 */
public final class CallbackAction implements AdLoadListener {
    public final int kind;
    public final Object target;

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNextAction() {
        switch (kind) {
            case 15: {
                GetStartClickHandler handler = (GetStartClickHandler) target;
                handler.start.startActivity(new Intent(handler.start, MainScreen.class));
                break;
            }
            case 16: {
                MainScreenClickHandler handler = (MainScreenClickHandler) target;
                handler.screen.startActivity(new Intent(handler.screen, ManualClenaingV2.class));
                break;
            }
            case 17: {
                MainScreenClickHandler handler = (MainScreenClickHandler) target;
                // 2 titles the test screen as the speaker test.
                MainScreen.testMode = 2;
                // testMode is static, so it is set before startActivity for the test screen to
                // find it when created.
                handler.screen.startActivity(new Intent(handler.screen, TestSoundAndMicActivity.class));
                break;
            }
            // Every kind other than 15 to 17 lands here, 18 included.
            default: {
                SelectModeClickHandler handler = (SelectModeClickHandler) target;
                Intent intent = new Intent(handler.activity, AutoCleanerActivity.class);
                // Same HzMode value as the gold cleaner route in ActionRunnable; only modeName and
                // the opened screen differ.
                intent.putExtra("HzMode", 2200);
                intent.putExtra("modeName", "Normal Mode");
                handler.activity.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onNavigate(String reason) {
        onNextAction();
    }
}
