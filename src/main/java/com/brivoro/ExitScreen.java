/*
 * Shows an exit prompt with a native ad and three image buttons, each sent to
 * ExitScreenClickHandler with its own code. The public methods take a View to fit a click
 * callback, and they open the rating flow, end the app's task stack or close just this prompt.
 */
package com.brivoro;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import helpers.AppHelper;

import app.cleaner.handlers.ExitScreenClickHandler;

import ads.AdBannerLoader;

import base.BaseActivity;

public class ExitScreen extends BaseActivity {

    public ImageView noButton;
    public ImageView rateButton;
    public ImageView yesButton;

    public void rateApp(View view) {
        new AppHelper(this).showAppRate();
    }

    public void exitApp(View view) {
        // Closes this activity and those beneath it in the task that share its affinity, unlike
        // closeScreen, which finishes only this one.
        finishAffinity();
    }

    public void closeScreen(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_screen);
        AdBannerLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.ads_container), false);

        rateButton = findViewById(R.id.txt_rate);
        yesButton = findViewById(R.id.txt_yes);
        noButton = findViewById(R.id.txt_no);

        rateButton.setOnClickListener(new ExitScreenClickHandler(this, 0));
        yesButton.setOnClickListener(new ExitScreenClickHandler(this, 1));
        noButton.setOnClickListener(new ExitScreenClickHandler(this, 2));
    }
}
