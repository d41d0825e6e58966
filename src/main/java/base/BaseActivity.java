/*
 * Base screen that paints the status bar and the navigation bar with the same color resource;
 * subclasses call each init method when they want it.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

/**
 * Common parent of the app's screens. activity and context both point at this screen, so helpers
 * can be handed either name.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Both fields refer to this same instance, so passing either one hands over the screen itself.
     */
    public BaseActivity activity = this;
    public BaseActivity context = this;

    public void initStatusBar() {
        getWindow().setStatusBarColor(getColor(R.color.statusbarcolor));
    }

    public void initNavigationBar() {
        getWindow().setNavigationBarColor(getColor(R.color.statusbarcolor));
    }
}
