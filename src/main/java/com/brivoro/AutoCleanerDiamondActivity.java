/*
 * Runs the diamond mode of the speaker-cleaning session, following the same flow as the other
 * cleaner screens. onCreate builds a 44.1 kHz mono streaming AudioTrack, a vibrator and a 0–100
 * progress arc, and it wires the back and start buttons to AutoCleanerDiamondClickHandler.
 * togglePlayback starts one AutoCleanerDiamondTaskRunnable on the main looper and one on a new
 * thread. stopPlayback is reached from the button, the back key and onPause, and it ends with a
 * done dialog. Unlike the other screens, the playing flag, vibrator and handlers are static, so
 * their state is shared across every instance of this class.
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

import vibration.VibrationPatternRunnable;

import com.google.android.gms.ads.AdSize;
import com.skyfishjy.library.RippleBackground;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.cleaner.handlers.AutoCleanerDiamondClickHandler;
import app.cleaner.handlers.AutoCleanerDiamondTaskRunnable;
import app.settings.AdSettings;

import listeners.DialogClickListener;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import ads.AdBannerLoader;

import base.BaseActivity;

public class AutoCleanerDiamondActivity extends BaseActivity {
    public AudioTrack audioTrack;
    /**
     * Static, so a single flag is shared by every instance and outlives recreation; a new screen
     * sees true if an older instance's run was never stopped.
     */
    public static boolean playing;
    /**
     * Minimum byte buffer for 44.1 kHz mono 16-bit output, reused as the track's buffer size.
     */
    public int bufferSize;
    /**
     * Null until the first stop; each stop swaps in a fresh player loaded with the test sound.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Static and filled from the system service in onCreate, so code holding no reference to this
     * activity can still reach it.
     */
    public static Vibrator vibrator;
    public Button playButton;
    /**
     * Static main-looper handler replaced on each onCreate; every post goes to the most recently
     * created one.
     */
    public static Handler mainHandler;
    public CircularSeekBar seekBar;
    public RippleBackground rippleBackground;
    public TextView startText;
    public TextView progressText;
    public static Handler postHandler;
    public static VibrationPatternRunnable soundHelper;

    /**
     * Takes a View to fit a click callback; a call during a run ends it rather than starting a
     * second one.
     */
    public void togglePlayback(View view) {
        if(!playing){
            // The flag is set before the runnables start, so a quick second tap reaches
            // stopPlayback.
            playing = true;
            this.rippleBackground.startRippleAnimation();
            this.rippleBackground.startRippleAnimation();
            // Mode 0 is queued on the main looper while mode 1 runs on a new thread; both receive
            // this activity.
            mainHandler.post(new AutoCleanerDiamondTaskRunnable(this, 0));
            new Thread(new AutoCleanerDiamondTaskRunnable(this, 1)).start();
        } else {
            stopPlayback();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daimond_activity_autocleaner);
        // Width -1 is AdSize.FULL_WIDTH; AdSettings gives the banner height.
        AdBannerLoader.loadBanner(this.activity, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));
        // Must be assigned before togglePlayback or stopPlayback post through it, which onCreate
        // guarantees by running first.
        mainHandler = new Handler(Looper.getMainLooper());

        ImageView back = findViewById(R.id.back);

        TextView title = (TextView) findViewById(R.id.title_txt);
        title.setText(getString(R.string.diamond_mod));

        back.setOnClickListener(new AutoCleanerDiamondClickHandler(this, 2));
        this.startText = (TextView) findViewById(R.id.txtStart);
        this.progressText = (TextView) findViewById(R.id.txtProgress);
        this.playButton = (Button) findViewById(R.id.btnPlay);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        this.startText.setText(getString(R.string.speaker_is_cleaning));
        this.progressText.setText("0%");
        this.playButton.setText(getString(R.string.start));
        this.playButton.setOnClickListener(new AutoCleanerDiamondClickHandler(this, 3));
        // 44100 Hz, channel 4 (CHANNEL_OUT_MONO) and encoding 2 (ENCODING_PCM_16BIT); the track
        // then uses stream 3 (STREAM_MUSIC) and mode 1 (MODE_STREAM), so audio is written while it
        // plays.
        this.bufferSize = AudioTrack.getMinBufferSize(44100, 4, 2);
        this.audioTrack = new AudioTrack(3, 44100, 4, 2, this.bufferSize, 1);
        this.seekBar = (CircularSeekBar) findViewById(R.id.mCircularSeekBar);
        this.rippleBackground = (RippleBackground) findViewById(R.id.ripplebg);
        // A maximum of 100 lets a percentage be used directly as progress, like the 0% label.
        this.seekBar.setMax(100.0f);
        this.seekBar.setLockEnabled(true);
        this.seekBar.setProgress(0.0f);
        this.seekBar.setNegativeEnabled(true);
        // From 125° round to 55° the arc sweeps 290° (360 − 70), leaving a 70° gap.
        this.seekBar.setStartAngle(125.0f);
        this.seekBar.setEndAngle(55.0f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only set by stopPlayback, so it is null if no run ever ended.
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
        // During a run, back only stops it and opens the done dialog; returning true stops the
        // default handling from finishing as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (playing) {
                stopPlayback();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Because playing is static, this reads the shared flag, and a run is ended whenever the
        // screen leaves the foreground.
        if (playing) {
            stopPlayback();
        }
    }

    public final void stopPlayback() {
        // Cleared first so the next tap on the button starts again.
        playing = false;
        // 3 = AudioTrack.PLAYSTATE_PLAYING
        if (this.audioTrack.getPlayState() == 3) {
            this.audioTrack.stop();
        }
        // Mode 2 runs later on the main looper, not inside this call.
        mainHandler.post(new AutoCleanerDiamondTaskRunnable(this, 2));
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        // MediaPlayer.create gives null if the sound cannot be prepared, so the field can stay
        // null.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.testsound);
        final Dialog dialog = new Dialog((Context) this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // FEATURE_NO_TITLE has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_auto_done);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
        AdBannerLoader.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.ads_container), false);
        // Restart uses DialogClickListener with code 6 and the dialog; done and test sound go to
        // this screen's handler with codes 0 and 1.
        dialog.findViewById(R.id.restart).setOnClickListener(new DialogClickListener(6, this, dialog));
        dialog.findViewById(R.id.done).setOnClickListener(new AutoCleanerDiamondClickHandler(this, 0));
        dialog.findViewById(R.id.testsound).setOnClickListener(new AutoCleanerDiamondClickHandler(this, 1));
        // show() throws BadTokenException once the activity window is invalid, for example when
        // called from onPause; the exception is logged so the stop finishes.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
