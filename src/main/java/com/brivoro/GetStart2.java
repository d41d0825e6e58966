/*
 * Acts as the start screen: it shows a banner and wires the start, privacy, share, rate and exit
 * views to GetStartClickHandler, each with its own code. The permission list is picked by Android
 * version when the object is built. The back key opens ExitScreen instead of leaving, and a
 * permission result with request code 1101 moves on to MainScreen. A static field points to the
 * latest instance, so other classes can reach it.
 */
package com.brivoro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.cleaner.handlers.GetStartClickHandler;

import app.settings.AdSettings;

import ads.AdBannerLoader;

import base.BaseActivity;

public class GetStart2 extends BaseActivity {
    /**
     * Set in onCreate to the newest instance, and it keeps that reference after the screen is
     * gone.
     */
    public static GetStart2 instance;
    public final String[] permissions;
    public RelativeLayout startLayout;
    public TextView privacyText;
    public TextView shareText;
    public TextView rateText;

    public GetStart2() {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 33 (Android 13) the list holds the notification permission and the per-type
        // media read permissions; below that it holds the older external storage read and write
        // pair.
        this.permissions = sdkInt >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start2);
        instance = this;

        AdBannerLoader.loadBanner(this, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));
        this.startLayout = (RelativeLayout) findViewById(com.karumi.dexter.R.id.start);
        this.shareText = (TextView) findViewById(R.id.share);
        this.privacyText = (TextView) findViewById(R.id.privacy);
        this.rateText = (TextView) findViewById(R.id.rate);

        this.startLayout.setOnClickListener(new GetStartClickHandler(this, 0));
        this.privacyText.setOnClickListener(new GetStartClickHandler(this, 1));
        this.shareText.setOnClickListener(new GetStartClickHandler(this, 2));
        this.rateText.setOnClickListener(new GetStartClickHandler(this, 3));
        super.findViewById(R.id.btnExitApp).setOnClickListener(new GetStartClickHandler(this, 4));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK; every other key gets the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        // Back opens the exit prompt and returns true, so this screen stays in the stack beneath
        // it.
        startActivity(new Intent(this, ExitScreen.class));
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        // Only request code 1101 is acted on, and MainScreen opens without checking the grant
        // results in iArr.
        if (requestCode == 1101) {
            startActivity(new Intent(this, MainScreen.class));
        }
    }

}
