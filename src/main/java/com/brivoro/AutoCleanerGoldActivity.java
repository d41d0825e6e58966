/*
 * Runs the gold mode of the speaker-cleaning session. onCreate sets up a streaming 44.1 kHz mono
 * AudioTrack, the vibrator and a 0–100 progress arc, and it sends back and start clicks to
 * AutoCleanerGoldClickHandler. togglePlayback starts an AutoCleanerGoldTaskRunnable on the main
 * looper and a second one on a new thread, both holding this activity. stopPlayback is called from
 * the button, the back key and onPause. It stops the track, cancels vibration, stops the ripple
 * and shows a full-screen done dialog. The AudioTrack is kept until the screen finishes, while the
 * MediaPlayer is recreated on each stop.
 */
package com.brivoro;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.skyfishjy.library.RippleBackground;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.cleaner.handlers.AutoCleanerGoldClickHandler;
import app.cleaner.handlers.AutoCleanerGoldTaskRunnable;
import app.settings.AdSettings;

import listeners.DialogClickListener;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import ads.AdBannerLoader;

import base.BaseActivity;

public class AutoCleanerGoldActivity extends BaseActivity {
    /**
     * True between a start in togglePlayback and stopPlayback; onKeyDown and onPause read it.
     */
    public boolean playing = false;
    public AudioTrack audioTrack;
    /**
     * Minimum bytes reported for 44.1 kHz mono 16-bit output, used as the track's buffer.
     */
    public int bufferSize;
    /**
     * Null until the first stop, after which each stop releases it and loads the test sound anew.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Main-looper handler, so posted runnables touch views on the UI thread.
     */
    public Handler uiHandler;
    /**
     * Set in onCreate and cancelled in stopPlayback when the device has a vibrator.
     */
    public Vibrator vibrator;
    public Button playButton;
    public CircularSeekBar seekBar;
    public RippleBackground rippleBackground;
    public TextView startText;
    public TextView progressText;
    /**
     * Given as the mode code to the done dialog's test-sound handler.
     */
    public static final int idleState = 0;

    /**
     * Takes a View to fit a click callback; when a run is active the call stops it instead.
     */
    public void togglePlayback(View view) {
        if (!playing) {
            // Set first so a second tap during the run goes to stopPlayback.
            playing = true;
            this.rippleBackground.startRippleAnimation();
            this.rippleBackground.startRippleAnimation();
            // Mode 0 is posted to the main looper and mode 1 gets its own thread; both receive
            // this activity.
            uiHandler.post(new AutoCleanerGoldTaskRunnable(this, 0));
            this.rippleBackground.startRippleAnimation();
            new Thread(new AutoCleanerGoldTaskRunnable(this, 1)).start();
        } else {
            stopPlayback();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gold_activity_autocleaner);
        uiHandler = new Handler(Looper.getMainLooper());

        TextView title = (TextView) findViewById(R.id.title_txt);
        title.setText(getString(R.string.gold_mod));

        // Width -1 is AdSize.FULL_WIDTH; the height comes from AdSettings.
        AdBannerLoader.loadBanner(this.activity, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));
        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(new AutoCleanerGoldClickHandler(this, 1));
        this.startText = (TextView) findViewById(R.id.txtStart);
        this.progressText = (TextView) findViewById(R.id.txtProgress);
        this.playButton = (Button) findViewById(R.id.btnPlay);
        this.startText.setText("Speaker is ready to clean.");
        this.progressText.setText("0%");
        this.playButton.setText(getString(R.string.start));
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        this.playButton.setOnClickListener(new AutoCleanerGoldClickHandler(this, 2));
        // 44100 Hz, channel 4 (CHANNEL_OUT_MONO), encoding 2 (ENCODING_PCM_16BIT); the track adds
        // stream 3 (STREAM_MUSIC) and mode 1 (MODE_STREAM), so data is written while it plays.
        this.bufferSize = AudioTrack.getMinBufferSize(44100, 4, 2);
        this.audioTrack = new AudioTrack(3, 44100, 4, 2, this.bufferSize, 1);
        this.seekBar = (CircularSeekBar) findViewById(R.id.mCircularSeekBar);
        this.rippleBackground = (RippleBackground) findViewById(R.id.ripplebg);
        // A maximum of 100 lets progress be a plain percentage, as the 0% label shows.
        this.seekBar.setMax(100.0f);
        this.seekBar.setLockEnabled(true);
        this.seekBar.setProgress(0.0f);
        this.seekBar.setNegativeEnabled(true);
        // From 125° round to 55° the arc covers 290° (360 − 70), leaving a 70° gap.
        this.seekBar.setStartAngle(125.0f);
        this.seekBar.setEndAngle(55.0f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when no run has ended yet, because only stopPlayback creates the player.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }
        // A run's thread may still stop the track just after the screen pauses, so the track is
        // released only when the screen is closed, not when it is recreated.
        if (isFinishing()) {
            this.audioTrack.release();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during a run stops it and shows the done dialog; true is returned so the default
        // back handling does not also finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (playing) {
                stopPlayback();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ends a run as the screen leaves the foreground.
        if (playing) {
            stopPlayback();
        }
    }

    public final void stopPlayback() {
        // Cleared first so the next tap starts a new run.
        playing = false;
        // 3 = AudioTrack.PLAYSTATE_PLAYING
        if (this.audioTrack.getPlayState() == 3) {
            this.audioTrack.stop();
        }
        // Read into a local for the null and hasVibrator check; cancel() then turns the vibrator
        // off.
        Vibrator vibrator = this.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            this.vibrator.cancel();
        }
        // Mode 2 runs afterwards on the main looper; the ripple below stops at once, in this call.
        uiHandler.post(new AutoCleanerGoldTaskRunnable(this, 2));
        this.rippleBackground.stopRippleAnimation();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        // MediaPlayer.create returns null if the sound cannot be prepared, so the field may remain
        // null.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.testsound);
        final Dialog dialog = new Dialog((Context) this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // FEATURE_NO_TITLE must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_auto_done);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
        AdBannerLoader.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.ads_container), false);
        // Restart goes through DialogClickListener with code 7 and the dialog; done and test sound
        // use this screen's handler.
        dialog.findViewById(R.id.restart).setOnClickListener(new DialogClickListener(7, this, dialog));
        dialog.findViewById(R.id.done).setOnClickListener(new AutoCleanerGoldClickHandler(this, 3));
        dialog.findViewById(R.id.testsound).setOnClickListener(new AutoCleanerGoldClickHandler(this, idleState));
        // show() throws BadTokenException once the activity window is no longer valid, as when
        // reached from onPause; it is logged so the stop completes.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
