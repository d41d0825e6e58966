/*
 * Theme chooser. onCreate stores FistOpenThemeSetup as true in the ArDrawSketch_01 preferences and
 * reads an optional value extra into themeValue. It then sets a switch and two radio buttons from
 * AppHelper.isDarkTheme and wires them, plus the exit and next buttons, to ThemeSetupClickListener
 * with indices 0 to 4.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.ThemeSetupClickListener;

import app.core.AppLog;

import helpers.AppHelper;

import base.BaseActivity;

public class ThemeSetupActivity extends BaseActivity {
    /**
     * Defaults to -1 and is set back to -1 when the launching intent has no value extra.
     */
    public String themeValue = "-1";
    public RadioButton darkThemeRadio;
    public RadioButton lightThemeRadio;
    public SwitchCompat themeSwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_app);
        Context context = this.context;
        SharedPreferences prefs = context.getSharedPreferences("ArDrawSketch_01", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("FistOpenThemeSetup", true).apply();
        try {
            // getStringExtra returns null for a missing key rather than throwing, so the null
            // check below is what handles the absent extra.
            this.themeValue = getIntent().getStringExtra("value");
        } catch (Exception exception) {
            AppLog.log("Error: " + exception.getMessage());
        }
        if (this.themeValue == null) {
            this.themeValue = "-1";
        }
        this.themeSwitch = (SwitchCompat) findViewById(R.id.swTheme);
        this.darkThemeRadio = (RadioButton) findViewById(R.id.rdDark);
        this.lightThemeRadio = (RadioButton) findViewById(R.id.rdLightTheme);
        this.themeSwitch.setChecked(AppHelper.isDarkTheme(context));
        // The switch and the dark radio follow the stored theme and the light radio takes the
        // opposite, so exactly one radio starts checked.
        this.darkThemeRadio.setChecked(AppHelper.isDarkTheme(context));
        this.lightThemeRadio.setChecked(!AppHelper.isDarkTheme(context));
        this.themeSwitch.setOnClickListener(new ThemeSetupClickListener(this, 0));
        this.darkThemeRadio.setOnClickListener(new ThemeSetupClickListener(this, 1));
        this.lightThemeRadio.setOnClickListener(new ThemeSetupClickListener(this, 2));
        findViewById(R.id.btnExit).setOnClickListener(new ThemeSetupClickListener(this, 3));
        findViewById(R.id.nextActionMainHome).setOnClickListener(new ThemeSetupClickListener(this, 4));
    }
}
