/*
 * Runs a speaker-cleaning session. onCreate builds a streaming AudioTrack, a 0–100 circular
 * progress arc, and start and back buttons whose clicks go to AutoCleanerClickHandler.
 * togglePlayback flips the playing flag and starts two AutoCleanerTaskRunnables: one is posted to
 * the main looper and one runs on a new thread, and both get this activity so they can reach its
 * public fields. stopPlayback is called from the button, the back key and onPause. It stops the
 * track and opens a full-screen done dialog with restart, done and test-sound actions.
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

import app.cleaner.handlers.AutoCleanerClickHandler;
import app.cleaner.handlers.AutoCleanerTaskRunnable;
import app.settings.AdSettings;

import listeners.DialogClickListener;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import ads.AdBannerLoader;

import base.BaseActivity;

public class AutoCleanerActivity extends BaseActivity {
    /**
     * Created once in onCreate and handed to the runnables through this activity; stopPlayback
     * only stops it, and onDestroy releases it when the screen finishes.
     */
    public AudioTrack audioTrack;
    /**
     * Smallest buffer in bytes the platform reports for 44.1 kHz mono 16-bit output, also used as
     * the track's own buffer size.
     */
    public int bufferSize;
    /**
     * Null until the first stop; each stop releases the previous player before loading the test
     * sound again, so at most one is held.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread.
     */
    public Handler handler;
    public Button playButton;
    public CircularSeekBar seekBar;
    public RippleBackground rippleBackground;
    public TextView startText;
    public TextView progressText;
    /**
     * True from a start in togglePlayback until stopPlayback; the back key and onPause read it to
     * decide whether a run must be ended.
     */
    public boolean playing = false;
    /**
     * Passed as the mode code to the test-sound click handler in the done dialog.
     */
    public static final int idleState = 0;

    /**
     * Takes a View to fit a click callback; a call while playing ends the run instead of starting
     * another.
     */
    public void togglePlayback(View view) {
        if (!playing){
            // The flag flips before the runnables start, so a fast second tap goes to stopPlayback
            // rather than starting a second pair.
            playing = true;
            rippleBackground.startRippleAnimation();
            // Both runnables get this activity and differ only in their mode code; 0 goes to the
            // main looper, 1 runs on its own thread.
            handler.post(new AutoCleanerTaskRunnable(this, 0));
            new Thread(new AutoCleanerTaskRunnable(this, 1)).start();
        } else {
            stopPlayback();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autocleaner);
        handler = new Handler(Looper.getMainLooper());

        // Width -1 is AdSize.FULL_WIDTH, so the banner spans its container while AdSettings
        // supplies the height.
        AdBannerLoader.loadBanner(this.activity, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));
        startText = (TextView) findViewById(R.id.txtStart);
        progressText = (TextView) findViewById(R.id.txtProgress);
        playButton = (Button) findViewById(R.id.btnPlay);

        TextView title = (TextView) findViewById(R.id.title_txt);
        title.setText(getString(R.string.nomal_mod));

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new AutoCleanerClickHandler(this, 1));

        startText.setText("Speaker is ready to clean.");
        progressText.setText("0%");
        playButton.setText(getText(R.string.start));
        playButton.setOnClickListener(new AutoCleanerClickHandler(this, 2));

        // 44100 Hz with channel 4 (CHANNEL_OUT_MONO) and encoding 2 (ENCODING_PCM_16BIT); the
        // track uses stream 3 (STREAM_MUSIC) and mode 1 (MODE_STREAM), so samples are written
        // while it plays.
        this.bufferSize = AudioTrack.getMinBufferSize(44100, 4, 2);
        this.audioTrack = new AudioTrack(3, 44100, 4, 2, this.bufferSize, 1);
        this.seekBar = (CircularSeekBar) findViewById(R.id.mCircularSeekBar);
        this.rippleBackground = (RippleBackground) findViewById(R.id.ripplebg);
        // A 0–100 range lets progress be set straight from a percentage, matching the 0% label.
        this.seekBar.setMax(100.0f);
        this.seekBar.setLockEnabled(true);
        this.seekBar.setProgress(0.0f);
        this.seekBar.setNegativeEnabled(true);
        // Running from 125° round to 55° gives a 290° sweep (360 − 70), leaving a 70° gap.
        this.seekBar.setStartAngle(125.0f);
        this.seekBar.setEndAngle(55.0f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when no run was ever stopped, because the player is only created in
        // stopPlayback.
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
        // Back during a run only stops it and shows the done dialog; returning true keeps the
        // default back handling from also finishing the screen.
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
        // Ends any run as the screen leaves the foreground, so the track is stopped there and not
        // left to the run's thread.
        if (playing) {
            stopPlayback();
        }
    }

    public final void stopPlayback() {
        // Cleared first so that the next tap on the button starts a fresh run.
        playing = false;
        this.rippleBackground.stopRippleAnimation();
        // 3 = AudioTrack.PLAYSTATE_PLAYING
        if (this.audioTrack.getPlayState() == 3) {
            this.audioTrack.stop();
        }
        // Posted rather than run inline, so mode 2 runs on the main looper after this method
        // returns.
        handler.post(new AutoCleanerTaskRunnable(this, 2));
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        // MediaPlayer.create returns null when the sound cannot be prepared, so the field may
        // still be null after this line.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.testsound);
        // A new dialog is built on every stop, so each ended run gets its own done screen.
        final Dialog dialog = new Dialog((Context) this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_auto_done);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
        AdBannerLoader.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.ads_container), false);
        // Restart goes through DialogClickListener with code 5 and is given the dialog too; done
        // and test sound use this screen's handler.
        dialog.findViewById(R.id.restart).setOnClickListener(new DialogClickListener(5, this, dialog));
        dialog.findViewById(R.id.done).setOnClickListener(new AutoCleanerClickHandler(this, 3));
        dialog.findViewById(R.id.testsound).setOnClickListener(new AutoCleanerClickHandler(this, idleState));
        // show() throws BadTokenException when the activity window is no longer valid, which can
        // happen when this runs from onPause; the exception is logged so the stop still completes.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
