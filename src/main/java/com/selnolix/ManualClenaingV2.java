/*
 * Activity for manual speaker cleaning that plays a tone at a user-chosen frequency, set with a
 * circular seek bar and saved in preferences. onCreate wires the views, a banner ad, zoom
 * animations, a bundled test sound and a silent ToneController, and delegates seek and click
 * events to external handlers. When the activity is paused while a tone plays, a foreground
 * ToneService is started so playback can go on; onResume stops that service again. The back key
 * and stopPlayback share the teardown of the tone thread and the reset of the playing UI.
 */
package com.selnolix;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.skyfishjy.library.RippleBackground;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.core.ActionHandler;
import app.settings.AdSettings;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import click.ClickHandler;

import tone.ToneController;
import tone.ToneService;
import tone.ToneThread;

import ads.AdBannerLoader;

import base.BaseActivity;

public class ManualClenaingV2 extends BaseActivity {


    /**
     * Used as a 0 to 100 scale value: stopPlayback divides it by 100, giving a track volume of
     * 0.0.
     */
    public static final int VOLUME_OFF = 0;
    public ToneController mTone;

    public SharedPreferences pref;
    public SharedPreferences.Editor prefeditor;
    public MediaPlayer mp;

    public boolean isPlaying = false;

    /**
     * Set only in onPause so that onResume knows a ToneService may need stopping.
     */
    public boolean serviceStarted = false;
    public final boolean useService = true;
    public ImageView speakerimage;
    public TextView statustxt;
    public RelativeLayout startmanual;
    public CircularSeekBar mCircularSeekBar;

    public TextView playingstatus,titleTxt;


    public Animation animZoomIn,animZoomeOut;
    public ImageView backimg;
    public void animation(View view)
    {
        speakerimage.setAnimation(animZoomIn);
        speakerimage.setAnimation(animZoomeOut);
        view.startAnimation(animZoomIn);
        view.startAnimation(animZoomeOut);
    }



  public RippleBackground rippleBackground;
    public ImageView volumeimage;
    public int freq;


    public void stopAnimation(View view) {


        view.clearAnimation();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_manual_clenaing_v2);

        AdBannerLoader.loadBanner(this.activity, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));

        animZoomIn= AnimationUtils.loadAnimation(ManualClenaingV2.this,R.anim.zoom_in);
        animZoomeOut= AnimationUtils.loadAnimation(ManualClenaingV2.this,R.anim.zoom_out);


        // Recreated in onPause after release, since a released MediaPlayer cannot be started
        // again.
        mp = MediaPlayer.create(this, R.raw.testsound);

        mCircularSeekBar =  findViewById(R.id.mCircularSeekBar);
        speakerimage=findViewById(R.id.speakerimage);

        titleTxt=findViewById(R.id.title_txt);
        startmanual = (RelativeLayout)findViewById(R.id.startmanual);
        statustxt=(TextView)findViewById(R.id.playingstatus);

        playingstatus=(TextView)findViewById(R.id.tv_playing_status);
        backimg=findViewById(R.id.back);

        rippleBackground=(RippleBackground)findViewById(R.id.ripplebg);
        new AnimatorSet();
        mTone = new ToneController();
        // The controller starts silent; the waveform is set both on the controller and on any
        // thread it already holds, so they agree.
        mTone.volume = (double) VOLUME_OFF;
        mTone.waveForm = 1;
        ToneThread waveform = mTone.toneThread;
        if (waveform != null) {
            waveform.waveForm = 1;
        }


        pref = this.getSharedPreferences("fix_speaker", MODE_PRIVATE);

        prefeditor = pref.edit();
        // 165 Hz is used until a frequency has been saved under this key.
        freq = pref.getInt("saved_freq", 165);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));

        // With a maximum of 800, progress maps straight to the frequency shown in Hz, for example
        // 165 giving "165Hz".
        mCircularSeekBar.setMax(800);

        mCircularSeekBar.setProgress(freq);


        mCircularSeekBar.setNegativeEnabled(true);
        // A start angle of 125 and an end angle of 55 leave a 70 degree gap in the ring.
        mCircularSeekBar.setStartAngle((float) 125);
        mCircularSeekBar.setEndAngle((float) 55  );

        titleTxt.setText(getString(R.string.str_basic));
        statustxt.setText(freq+"Hz");
        // The seek bar, start button and back image share handler classes; each one is told apart
        // only by the code passed with this activity.
        mCircularSeekBar.setOnSeekBarChangeListener(new ActionHandler( 15,ManualClenaingV2.this));
        startmanual.setOnClickListener(new ClickHandler(ManualClenaingV2.this, 0));
        backimg.setOnClickListener(new ClickHandler(ManualClenaingV2.this, 1));

    }


    @Override
    public final void onDestroy() {
        // Stopping the service here covers a service started in onPause that onResume did not
        // stop.
        stopService(new Intent(this, ToneService.class));
        mp.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {


        // Since useService is true, a playing tone is handed to the foreground service rather than
        // stopped, and the from_activity extra tells the service who started it.
        if (isPlaying) {
            if (useService) {
                serviceStarted = true;
                Intent serviceIntent = new Intent(this, ToneService.class);
                serviceIntent.setAction("com.selnolix.flexibleciruclarseekbar.action.startforeground");
                serviceIntent.putExtra("from_activity", 1);
                startService(serviceIntent);
            } else {

                stopPlayback();
            }

        }else
        {
            stopPlayback();
        }
        // Only the test sound is reset here; release must come before create, or the old player's
        // resources stay held.
        if (mp.isPlaying()) {
            volumeimage.setImageResource(R.drawable.icon_volume);
            mp.stop();
            mp.release();

            mp = MediaPlayer.create(this, R.raw.testsound);

        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        try {
            // The exception is swallowed so that failing to stop the service never keeps
            // super.onResume from running.
            if (serviceStarted) {
                stopService(new Intent(this, ToneService.class));
            }
        }
        catch (Exception e){}
            super.onResume();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key; every other key takes the default handling.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        SystemClock.uptimeMillis();
        if (isPlaying) {
            stopPlayback();
            this.isPlaying = false;
        } else {
            stopPlayback();
            this.isPlaying = false;
        }
        finish();
        return true;
    }


    public final void stopPlayback() {
        // Muting before stopping keeps the track from sounding while the thread winds down.
        float volume = VOLUME_OFF / 100.0F;
        ToneThread thread = mTone.toneThread;
        if (thread != null) {
            thread.audioTrack.setVolume(volume);
        }
        // Clearing running and the callback, then interrupting, lets the thread exit; nulling the
        // field makes later null checks skip the old thread.
        thread = mTone.toneThread;
        if (thread != null) {
            thread.running = false;
            thread.callbackHolder.callback = null;
            thread.interrupt();
            mTone.toneThread = null;
        }
        // The UI is reset even when no thread existed, so the screen always shows the stopped
        // state afterwards.
        rippleBackground.stopRippleAnimation();
        stopAnimation(speakerimage);
        startmanual.setBackgroundResource(R.drawable.startbg);
        isPlaying = false;
        playingstatus.setText(this.getText(R.string.start));

    }
}
