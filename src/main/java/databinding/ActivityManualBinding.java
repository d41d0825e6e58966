/*
 * Typed view holder for the manual cleaner layout. inflate builds the root, and the private
 * constructor looks up each child once, so callers reach the views through fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Views of the manual cleaner's layout.
 */
public final class ActivityManualBinding {
    public final RelativeLayout root;
    public final RelativeLayout playButton;
    public final CircularSeekBar seekBar;
    public final TextView frequencyText;
    public final TextView actionButton;

    private ActivityManualBinding(RelativeLayout root) {
        this.root = root;
        this.playButton = root.findViewById(R.id.btnPlayManual);
        this.seekBar = root.findViewById(R.id.mCircularSeekBar);
        this.frequencyText = root.findViewById(R.id.txtFrequency);
        this.actionButton = root.findViewById(R.id.txtAction);
    }

    public static ActivityManualBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets its layout params only once the caller
        // attaches it; the cast requires the layout's root to be a RelativeLayout.
        return new ActivityManualBinding((RelativeLayout) inflater.inflate(R.layout.activity_manual, null, false));
    }
}
