/*
 * Shows a language picker. The device's default language code is compared case-insensitively
 * against the twelve listed codes. A miss shows the tvNotSupport message, and a match calls
 * AppLog.onLanguageSupported. onCreate also chooses a bottom banner or a native ad from AdSettings
 * and fills a grid RecyclerView through LanguageAdapter, with the column count taken from
 * PermissionState.spanCount. The done button is routed through ClickRouter with code 10, and the
 * intent's "value" extra is kept in launchValue, defaulting to "-1".
 */
package com.sdk.introsplash.language;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.compat2.ClickRouter;

import java.util.ArrayList;
import java.util.Locale;

import app.core.AppLog;

import ads.AdBannerLoader;

import app.settings.AdSettings;

import base.BaseActivity;

import app.language.LanguageAdapter;
import app.language.LanguageItem;

import app.intro.PermissionState;

public class LanguageStartActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    public RecyclerView recyclerView;
    public ArrayList<LanguageItem> languages = new ArrayList<>();
    public TextView notSupportView;
    /**
     * "-1" stands for no "value" extra. onCreate replaces it with the intent's extra when one is
     * present.
     */
    public String launchValue = "-1";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_language_start);
        // setSystemUiVisibility replaces the whole visibility bitmask with this single flag,
        // clearing any flags set earlier.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        try {
            this.launchValue = getIntent().getStringExtra("value");
        } catch (Exception e) {
            AppLog.log("Error: " + e.getMessage());
        }
        // getStringExtra yields null when the extra is absent, so the default is restored here.
        if (this.launchValue == null) {
            this.launchValue = "-1";
        }
        if (AdSettings.getBannerShowBottom(this)) {
            // The banner height comes from the AdsSizeIntro preference in AdSettings.PREFS_NAME,
            // defaulting to 100 when unset.
            AdBannerLoader.loadBanner(this, new AdSize(-1,
                    activity.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).getInt("AdsSizeIntro", 100)),
                    findViewById(R.id.ll_ads));
        } else {
            findViewById(R.id.ll_ads).setVisibility(View.GONE);
            AdBannerLoader.loadNativeAd(this,
                    findViewById(R.id.ads_container), true);
        }
        notSupportView = findViewById(R.id.tvNotSupport);
        // The message starts hidden and is shown further down only when the device language
        // matches no entry.
        notSupportView.setVisibility(View.GONE);
        findViewById(R.id.iv_done).setOnClickListener(new ClickRouter(10, this));
        // The field is reassigned so each onCreate starts from an empty list before the twelve
        // entries are added.
        languages = new ArrayList<>();
        // Each third argument is compared with Locale.getDefault().getLanguage(). On Android that
        // method reports Indonesian as "in", which the Indonesia entry uses.
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_en_flag, "English", "en"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_china_flag, "Chinese", "zh"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_arabic_flag, "Arabic", "ar"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_en_french, "French", "fr"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_en_german_flag, "German", "de"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_icon_flag_vietnam, "VietNam", "vi"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_en_hindi_flag, "Hindi", "hi"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_en_indo_flag, "Indonesia", "in"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_en_portuuese_flag, "Portuguese", "pt"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_en_spanish_flag, "Spanish", "es"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_korea_flag, "Korean", "ko"));
        this.languages.add(new LanguageItem(R.drawable.sdk_ads_ic_japan_flag, "Japanese", "ja"));
        boolean checkLangSupport = false;
        String defaulfLanguage = Locale.getDefault().getLanguage();
        AppLog.log("checkLanguageSupport -> defaulfLanguage : " + defaulfLanguage);

        // After the first match sets the flag, later entries skip the comparison, though the loop
        // still runs to the end. A default of "fr" matches the fourth entry, while "sv" matches
        // none and leaves the flag false.
        for (int i = 0; i < this.languages.size(); i++) {
            if (!checkLangSupport && defaulfLanguage.equalsIgnoreCase(this.languages.get(i).languageCode)) {
                checkLangSupport = true;
            }
        }
        if (!checkLangSupport) {
            notSupportView.setVisibility(View.VISIBLE);
        } else {
            // This is reached only when some entry's code equals the device language.
            AppLog.onLanguageSupported(activity);
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(
                new GridLayoutManager(this, PermissionState.spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the same list instance that was filled above.
        LanguageAdapter languageAdapter = new LanguageAdapter(activity, this.languages);
        recyclerView.setAdapter(languageAdapter);
    }
}
