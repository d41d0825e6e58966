/*
 * Runs the vibration screen. onCreate inflates the layout, checks that every required view exists,
 * builds the binding, wires the back, start, normal and strong controls to VibrationClickListener
 * instances, and loads a banner ad. The vibrator fetched in onCreate is shared by vibrateFor,
 * which replaces any running vibration with a one-shot effect, and by stopVibration, which cancels
 * it together with the normal and strong countdown timers. showAutoDoneDialog creates a fresh
 * media player and shows a full-screen completion dialog, and onDestroy stops and releases that
 * player.
 */
package com.brivoro;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cleaner.handlers.VibrationClickListener;
import app.cleaner.handlers.VibrationCountDownTimer;
import app.settings.AdSettings;

import views.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdSize;

import databinding.VibrationScreenBinding;

import listeners.DialogClickListener;

import ads.AdBannerLoader;

import base.BaseActivity;

public class VibrationActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public ImageView backButton;
    public TextView normalButton;
    public TextView strongButton;
    public LottieAnimationView lottieAnim;
    public TextView titleText;
    public VibrationScreenBinding binding;

    public Vibrator vibrator;
    /**
     * Both timers are public; in this class the only assignment to them is stopVibration setting
     * them back to null.
     */
    public VibrationCountDownTimer strongTimer;
    public VibrationCountDownTimer normalTimer;

    public int repeatCount;
    public Integer selectedMode = 0;
    /**
     * runState starts as the same Integer as selectedMode (0), but reassigning one field later
     * does not change the other.
     */
    public Integer runState = selectedMode;
    public MediaPlayer mediaPlayer;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the view is only shown once
        // setContentView runs after all checks pass.
        View root = getLayoutInflater().inflate(
                com.albedor.waterejects.removewatereject.soundcleaner.R.layout.activity_vibration, null,
                false);
        // Every required view must be present; otherwise the first missing id is reported
        int missingId;
        // Any break jumps past this block to the throw at its end, with missingId still holding
        // the id that failed.
        bind:
        {
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.celebration_view;
            LottieAnimationView celebrationView = (LottieAnimationView) ViewFinder.findChildViewById(root, missingId);
            if (celebrationView == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.ic_start;
            RelativeLayout startButton = (RelativeLayout) ViewFinder.findChildViewById(root, missingId);
            if (startButton == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.is_speaker_cleaning;
            // Views like this one are only checked for presence; the binding does not keep them.
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.linearLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.lottieIDAnim;
            if ((LottieAnimationView) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.main_bg;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.main_img_layout;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.normalVibration;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.spiner_layout;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.strongVibration;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.toolbar;
            View toolbar = ViewFinder.findChildViewById(root, missingId);
            if (toolbar == null) {
                break bind;
            }
            // back and title_txt are looked up inside the toolbar, not the root, and a missing one
            // throws directly because missingId still holds the toolbar id at this point.
            if ((ImageView) ViewFinder.findChildViewById(toolbar,
                    com.albedor.waterejects.removewatereject.soundcleaner.R.id.back) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(toolbar.getResources()
                        .getResourceName(com.albedor.waterejects.removewatereject.soundcleaner.R.id.back)));
            }
            if ((TextView) ViewFinder.findChildViewById(toolbar,
                    com.albedor.waterejects.removewatereject.soundcleaner.R.id.title_txt) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(toolbar.getResources()
                        .getResourceName(com.albedor.waterejects.removewatereject.soundcleaner.R.id.title_txt)));
            }
            RelativeLayout toolbarLayout = (RelativeLayout) toolbar;
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.txt_increment;
            TextView incrementText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (incrementText == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.txt_note_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.txt_start;
            TextView startText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (startText == null) {
                break bind;
            }
            missingId = com.albedor.waterejects.removewatereject.soundcleaner.R.id.vibrateLayouty;
            if ((LinearLayout) ViewFinder.findChildViewById(root, missingId) == null) {
                break bind;
            }
            // The cast assumes the inflated layout's root is a RelativeLayout and throws
            // ClassCastException otherwise.
            RelativeLayout rootLayout = (RelativeLayout) root;
            // The binding keeps only the root, celebration view, start button, increment text and
            // start text.
            this.binding = new VibrationScreenBinding(rootLayout, celebrationView, startButton, incrementText,
                    startText);
            setContentView(rootLayout);
            // The result may be null when no vibrator service exists, and vibrateFor and
            // stopVibration both check for that.
            this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            this.backButton = findViewById(
                    com.albedor.waterejects.removewatereject.soundcleaner.R.id.back);
            this.titleText = findViewById(
                    com.albedor.waterejects.removewatereject.soundcleaner.R.id.title_txt);
            LottieAnimationView findViewById = findViewById(
                    com.albedor.waterejects.removewatereject.soundcleaner.R.id.lottieIDAnim);
            this.lottieAnim = findViewById;
            // The animation starts hidden.
            findViewById.setVisibility(View.INVISIBLE);
            this.titleText.setText(getString(
                    com.albedor.waterejects.removewatereject.soundcleaner.R.string.str_vibration_mode));
            // Any exception while wiring the back and start handlers is swallowed, so the screen
            // still opens; the normal and strong handlers below have no such guard.
            try {
                // The integer picks the action for the shared listener class: 0 normal, 1 strong,
                // 2 back, 3 start, and 4 and 5 for the dialog's done and test-sound buttons.
                this.backButton.setOnClickListener(new VibrationClickListener(this, 2));
                this.binding.startButton.setOnClickListener(new VibrationClickListener(this, 3));
            } catch (Exception e) {
            }
            this.normalButton = findViewById(
                    com.albedor.waterejects.removewatereject.soundcleaner.R.id.normalVibration);
            this.strongButton = findViewById(
                    com.albedor.waterejects.removewatereject.soundcleaner.R.id.strongVibration);
            this.normalButton.setOnClickListener(new VibrationClickListener(this, 0));
            this.strongButton.setOnClickListener(new VibrationClickListener(this, 1));
            // Width -1 is the ad library's full-width size, and the height comes from AdSettings.
            AdBannerLoader.loadBanner(this.activity,
                    new AdSize(-1, AdSettings.getAdsSize(this.activity)),
                    findViewById(com.albedor.waterejects.removewatereject.soundcleaner.R.id.ll_ads));
            // Returning here skips the missing-view throw below, which is reachable only through a
            // break.
            return;
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player exists only after showAutoDoneDialog has run, so the null check covers
        // screens that never reached the dialog.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is the back key; every other key is handled normally.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // Returning true consumes the back press, so whether the screen closes depends on
        // stopVibration. With a timer running, the first press only cancels it and a second press
        // finishes.
        stopVibration();
        return true;
    }

    public final void showAutoDoneDialog() {
        // Releasing the previous player before creating a new one keeps repeated dialogs from
        // holding several players.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        // MediaPlayer.create returns null if the sound cannot be prepared, which onDestroy's null
        // check tolerates.
        this.mediaPlayer = MediaPlayer.create(this,
                com.albedor.waterejects.removewatereject.soundcleaner.R.raw.testsound);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(
                com.albedor.waterejects.removewatereject.soundcleaner.R.layout.activity_auto_done);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
        AdBannerLoader.loadNativeAd(this,
                (FrameLayout) dialog.findViewById(
                        com.albedor.waterejects.removewatereject.soundcleaner.R.id.ads_container),
                false);
        // restart goes to DialogClickListener with code 9 and a reference to the dialog, while
        // done and test sound reuse VibrationClickListener with codes 4 and 5.
        dialog.findViewById(
                        com.albedor.waterejects.removewatereject.soundcleaner.R.id.restart)
                .setOnClickListener(new DialogClickListener(9, this, dialog));
        dialog.findViewById(com.albedor.waterejects.removewatereject.soundcleaner.R.id.done)
                .setOnClickListener(new VibrationClickListener(this, 4));
        dialog.findViewById(
                        com.albedor.waterejects.removewatereject.soundcleaner.R.id.testsound)
                .setOnClickListener(new VibrationClickListener(this, 5));
        // show throws BadTokenException if the activity's window is no longer valid; it is logged
        // so the activity does not crash.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public final void stopVibration() {
        try {
            if (this.vibrator != null) {
                // The vibration is cancelled on every call, even when the method goes on to finish
                // the screen.
                this.vibrator.cancel();
            }
            // With no timer running there is nothing left to stop, so the screen closes.
            if (this.normalTimer == null && this.strongTimer == null) {
                finish();
                return;
            }
            CountDownTimer countDownTimer = this.strongTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // Nulling each cancelled timer means the next call takes the finish branch above.
                this.strongTimer = null;
            }
            CountDownTimer countDownTimer2 = this.normalTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
                this.normalTimer = null;
            }
        } catch (Exception e) {
            // Failures are logged and the screen stays open.
            e.printStackTrace();
        }
    }

    public final void vibrateFor(long durationMs) {
        try {
            if (this.vibrator != null && this.vibrator.hasVibrator()) {
                // Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE. A duration of zero or less
                // makes createOneShot throw, and the catch below silently drops that.
                VibrationEffect effect = VibrationEffect.createOneShot(durationMs, -1);
                if (this.vibrator != null) {
                    // Cancelling first makes the new effect replace any vibration still running
                    // rather than overlap it.
                    this.vibrator.cancel();
                }
                if (this.vibrator != null) {
                    this.vibrator.vibrate(effect);
                }
            }
        } catch (Exception ignored) {

        }
    }
}
