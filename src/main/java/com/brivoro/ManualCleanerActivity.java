/*
 * Manual tone screen: a circular seek bar picks a frequency, the play button starts a streaming
 * AudioTrack and a worker thread, and a done dialog offers a test sound. Clicks go to
 * ManualCleanerClickHandler by index, and seek bar changes go to an ActionHandler. The fields are
 * public so these outside objects can reach playing, frequency and the audio objects. Every start
 * builds a fresh AudioTrack and stopPlaying stops and releases it, while onPause and onDestroy
 * both call stopPlaying so leaving the screen halts the track.
 */
package com.brivoro;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.skyfishjy.library.RippleBackground;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.cleaner.handlers.ManualCleanerClickHandler;

import app.core.ActionHandler;
import app.core.DispatchRunnable;

import app.settings.AdSettings;

import listeners.DialogClickListener;

import databinding.ActivityManualBinding;

import ads.AdBannerLoader;

import base.BaseActivity;

public class ManualCleanerActivity extends BaseActivity {
    public ImageView backButton;
    public ActivityManualBinding binding;
    /**
     * Minimum buffer size that AudioTrack reports for the chosen format, used unchanged as the
     * track's buffer.
     */
    public int bufferSize;
    public boolean playing;
    /**
     * Latch: once it is set, startPlaying no longer copies the seek bar's progress into frequency.
     */
    public boolean progressSaved;
    /**
     * Starting tone in hertz, shown as 440Hz and used as the seek bar's first progress value.
     */
    public int frequency = 440;
    public AudioTrack audioTrack;
    public MediaPlayer mediaPlayer;
    public RippleBackground rippleBackground;
    public static final int defaultMode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try{
            binding = ActivityManualBinding.inflate(getLayoutInflater());
            setContentView(binding.root);
        } catch (Exception ignored) {
            // Without a binding none of the views can be wired, so the rest of setup is skipped.
            return;
        }
        try {
            AdBannerLoader.loadBanner(this.activity, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));
            setupSeekBar();
            this.backButton = (ImageView) findViewById(R.id.back);
            this.rippleBackground = (RippleBackground) findViewById(R.id.ripplebg);
            ((TextView) findViewById(R.id.title_txt)).setText(getString(R.string.str_manual));
            binding.playButton.setOnClickListener(new ManualCleanerClickHandler(this, 0));
            this.backButton.setOnClickListener(new ManualCleanerClickHandler(this, 1));
            this.binding.seekBar.setOnSeekBarChangeListener(new ActionHandler(23, this));
            // Creates a first track; startPlaying replaces it with a new one on every start.
            initAudioTrack();
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The tone is stopped before the done-dialog player is released.
            stopPlaying();
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopPlaying();
    }

    public final void showDoneDialog() {
        // Releasing the previous player before creating another keeps repeated calls from holding
        // several players at once.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = MediaPlayer.create(this, R.raw.testsound);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_auto_done);
        // Opaque black background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        AdBannerLoader.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.ads_container), false);
        dialog.findViewById(R.id.restart).setOnClickListener(new DialogClickListener(8, this, dialog));
        dialog.findViewById(R.id.done).setOnClickListener(new ManualCleanerClickHandler(this, 2));
        dialog.findViewById(R.id.testsound).setOnClickListener(new ManualCleanerClickHandler(this, 3));
        try {
            // show throws BadTokenException when the activity's window token is no longer valid,
            // for example after the activity has finished; the dialog is then skipped.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public final void initAudioTrack() {
        try {
            updateFrequencyText();
            // 44100 Hz sample rate, mono output, 16-bit PCM; the same format goes to the
            // constructor so the buffer size matches it.
            this.bufferSize = AudioTrack.getMinBufferSize(44100, 4, 2);
            // Stream type 3 is the music stream and mode 1 is streaming, so samples have to be
            // written while the track plays.
            this.audioTrack = new AudioTrack(3, 44100, 4, 2, this.bufferSize, 1);
        } catch (Exception e) {
        }
    }

    public final void setupSeekBar() {
        updateFrequencyText();
        // Range 0 to 2200, with progress starting at frequency, so by default the knob sits at 440
        // of 2200.
        this.binding.seekBar.setMax(2200.0f);
        this.binding.seekBar.setProgress((float) this.frequency);
        this.binding.seekBar.setNegativeEnabled(true);
        this.binding.seekBar.setStartAngle(125.0f);
        this.binding.seekBar.setEndAngle(55.0f);
    }

    public final void startPlaying() {
        try {
            // Only the first start reads the seek bar. Example: the first play with the knob at
            // 1000 sets frequency to 1000; a later play keeps whatever value frequency holds then.
            if (!this.progressSaved) {
                this.progressSaved = true;
                this.frequency = (int) this.binding.seekBar.getProgress();
            }
            this.rippleBackground.startRippleAnimation();
            // A new track is needed on each start because stopPlaying releases the previous one,
            // and a released AudioTrack cannot be played again.
            initAudioTrack();
            // playing is set before the thread starts, so it is already true when the thread
            // begins running.
            this.playing = true;
            new Thread(new DispatchRunnable(15, this)).start();
        } catch (Exception e) {
        }
    }

    public final void stopPlaying() {
        try {
            this.rippleBackground.stopRippleAnimation();
            this.playing = false;
            if (this.audioTrack != null) {
                this.audioTrack.stop();
                this.audioTrack.release();
            }
        } catch (Exception e) {
        }
    }

    public final void updateFrequencyText() {
        // Appends the unit to the integer frequency, so 440 is shown as "440Hz".
        this.binding.frequencyText.setText(this.frequency + "Hz");
    }
}
