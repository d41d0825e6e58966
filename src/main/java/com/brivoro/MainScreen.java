/*
 * Main menu screen that shows a native ad and gives each of its nine buttons a
 * MainScreenClickHandler with its own index, so that one handler class decides what each tap does.
 * The back key is intercepted to open GetStart2 instead of closing the screen.
 */
package com.brivoro;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.cleaner.handlers.MainScreenClickHandler;

import ads.AdBannerLoader;

import base.BaseActivity;

public class MainScreen extends BaseActivity {
    /**
     * Shared static mode that TestSoundAndMicActivity reads to pick its title: 1 selects the
     * microphone title, 2 the speaker title, and any other value keeps the layout's title.
     */
    public static int testMode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_screen);
        AdBannerLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.ads_container), true);

        // The index is the only thing telling the shared handler class which button fired, so each
        // of 0 to 8 must stay distinct.
        findViewById(R.id.btnAuto).setOnClickListener(new MainScreenClickHandler(this, 0));
        findViewById(R.id.btnVibration).setOnClickListener(new MainScreenClickHandler(this, 1));
        findViewById(R.id.btnBasic).setOnClickListener(new MainScreenClickHandler(this, 2));
        findViewById(R.id.btnManual).setOnClickListener(new MainScreenClickHandler(this, 3));
        findViewById(R.id.btnTestMic).setOnClickListener(new MainScreenClickHandler(this, 4));
        findViewById(R.id.btnTestSound).setOnClickListener(new MainScreenClickHandler(this, 5));
        findViewById(R.id.tips).setOnClickListener(new MainScreenClickHandler(this, 6));
        findViewById(R.id.back).setOnClickListener(new MainScreenClickHandler(this, 7));
        findViewById(R.id.settings).setOnClickListener(new MainScreenClickHandler(this, 8));
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back key returns to the start screen
        if (i == 4) {
            startActivity(new Intent(this, GetStart2.class));
            // Returning true consumes the key, so the default back handling does not also run and
            // finish this activity.
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }
}
