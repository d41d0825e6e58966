// Stand-in for the mediation test suite's "load ad" row (merged library code, not served): the
// load button, its progress view and the current load.
package adtest;

import android.view.View;
import android.widget.Button;

public class LoadAdHolder {
    public final Button loadButton;
    public final View progressView;
    public final View.OnClickListener loadClickListener;
    public LoadState loadState = new LoadState();
    public boolean loading;

    public LoadAdHolder(Button loadButton, View progressView, View.OnClickListener loadClickListener) {
        this.loadButton = loadButton;
        this.progressView = progressView;
        this.loadClickListener = loadClickListener;
    }

    /** The progress view is visible only while loading. */
    public void refreshViews() {
        this.progressView.setVisibility(this.loading ? View.VISIBLE : View.INVISIBLE);
    }
}
