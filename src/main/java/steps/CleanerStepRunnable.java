/*
 * Carries one progress value from the cleaning worker to the screen, and run must execute on the
 * UI thread because it touches views. kind picks which of three screen types activity is cast to,
 * and every branch makes the same two updates.
 */
package steps;

import com.brivoro.AutoCleanerActivity;
import com.brivoro.AutoCleanerDiamondActivity;
import com.brivoro.AutoCleanerGoldActivity;

/**
 * Shows one step of an auto clean on the UI thread: the percent text and the dial. Kind 12 is the
 * normal cleaner, 13 diamond and 14 gold.
 */
public final class CleanerStepRunnable implements Runnable {
    public final int progress;
    public final int kind;
    /**
     * Held as Object; it must be the screen type that matches kind, or the cast in run throws.
     */
    public final Object activity;

    public CleanerStepRunnable(int progress, int kind, Object activity) {
        this.progress = progress;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, progress 42 shows "42%" and sets the dial to 42.
        String text = progress + "%";
        switch (kind) {
            case 12: {
                AutoCleanerActivity screen = (AutoCleanerActivity) activity;
                screen.progressText.setText(text);
                screen.seekBar.setProgress(progress);
                break;
            }
            case 13: {
                AutoCleanerDiamondActivity screen = (AutoCleanerDiamondActivity) activity;
                screen.progressText.setText(text);
                screen.seekBar.setProgress(progress);
                break;
            }
            // Any kind other than 12 and 13 is treated as gold, not only 14.
            default: {
                AutoCleanerGoldActivity screen = (AutoCleanerGoldActivity) activity;
                screen.progressText.setText(text);
                screen.seekBar.setProgress(progress);
                break;
            }
        }
    }
}
