/*
 * Robolectric tests of the launch flow: each launch opens the splash, waits until it starts
 * another screen, and checks which screen that is and what was written to the ad-settings
 * preferences. Remote settings are given to the app before a launch by putRemoteSettings, built by
 * token in the form the app decodes. The last test runs three launches in a row, and each relies
 * on the preferences the one before left behind.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import com.brivoro.GetStart2;
import com.sdk.introsplash.language.LanguageStartActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.settings.AdSettings;
import gb.b_2;
import hb.d_2;

/** The splash's consent, remote settings and loading steps, then the screen it hands over to. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * Mode 0 is private mode, and AdSettings.PREFS_NAME names the file the launch writes its
     * settings to, so the tests read exactly what the app stored.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AdSettings.PREFS_NAME, 0);
    }

    /** Opens the splash and returns the screen it starts; the splash must have finished. */
    private static Intent launch() throws Exception {
        SplashActivity splash = Screens.open(SplashActivity.class);
        // waitForStarted gives null when no screen is started within its rounds, which is what the
        // assertNotNull message reports.
        Intent next = Screens.waitForStarted();
        assertNotNull("the splash did not hand over", next);
        assertTrue(splash.isFinishing());
        // The text and the bar must both sit at their end, so a hand-over that cuts the loading
        // short fails here.
        assertEquals("100%", splash.loadingText.getText().toString());
        assertEquals(100, splash.progressBar.getProgress());
        return next;
    }

    /**
     * Wraps a one-key JSON object holding the token in d_2 and passes it to d on the fetched
     * member of the b_2 instance. The next launch then reads and stores the settings it carries.
     */
    private static void putRemoteSettings(String token) throws Exception {
        b_2.getInstance(RuntimeEnvironment.getApplication()).fetched
                .d(new d_2(new JSONObject().put("token_albedor_alex", token)));
    }

    /** The settings as the server sends them: a one-object JSON array, Base64, reversed. */
    private static String token(int meDiv, int maDiv) throws Exception {
        JSONObject o = new JSONObject();
        // Each id pair gets values that name their own set, so me_b holds "me-b" and ma_b holds
        // "ma-b". The Banner_Ids, Inter_Ids and Open_Ids checks can then tell which set the app
        // chose.
        for (String k : new String[]{"is", "it", "b", "i", "o", "n", "r"}) {
            o.put("me_" + k, "me-" + k).put("ma_" + k, "ma-" + k);
        }
        // The numbers are kept distinct so a mix-up shows: adsSize 60 lands in AdsSize,
        // OPEN_ADS_MODE "1" in OpenAdsMode, timeDelayLoadAds "5" in TimeWaitLoadAdsSplash, and
        // show_rate "3" in TimeShowAds.
        o.put("has_div", "1").put("WATER_FALL_TYPE", "1").put("OPEN_ADS_MODE", "1").put("show_rate", "3")
                .put("me_div", "" + meDiv).put("ma_div", "" + maDiv).put("active_offer_wall", "0")
                .put("mediation", "0").put("has_show", "1").put("showAdsExitApp", "1").put("ReloadNativeAds", "0")
                .put("startAppWithOnlyOpenAds", "0").put("AppLive", "1").put("AppReviewAdmob", "0")
                .put("timeDelayLoadAds", "5").put("admobCollapsible", false).put("bannerShowBottom", true)
                .put("ApplovinBannerId", "alb").put("ApplovinInterId", "ali").put("ApplovinNativeId", "aln")
                .put("ApplovinOpemId", "alo").put("UnityInterId", "ui").put("UnityBannerId", "ub")
                .put("UnityProjectId", "up").put("StartappId", "sa").put("AppNextId", "an")
                .put("adsSize", 60).put("adsSizeIntro", 80).put("isDebug", false)
                .put("version", 999999).put("version_locked", "");
        String base64 = Base64.getEncoder().encodeToString(
                new JSONArray().put(o).toString().getBytes(StandardCharsets.UTF_8));
        // The character order is reversed after Base64 encoding, so an encoding ending "ab=="
        // becomes "==ba". A string not built this way, such as "not a token", cannot be read and
        // takes the failure path.
        return new StringBuilder(base64).reverse().toString();
    }

    @Test
    public void firstLaunchWithFailedFetchOpensLanguageScreen() throws Exception {
        Intent next = launch();

        // With no settings given, the first launch falls back to the language screen, shows the
        // "onFailure" toast and stores no settings.
        assertEquals(LanguageStartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("onFailure"));
        assertFalse(prefs().contains("AdsSize"));
    }

    @Test
    public void laterLaunchWithLanguageAndIntroDoneGoesHome() throws Exception {
        // A stored language together with IntroSetupFistOpen false marks a later launch, which
        // skips the language and intro screens.
        prefs().edit().putString("LanguageSelected", "en").putBoolean("IntroSetupFistOpen", false).commit();

        assertEquals(GetStart2.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void remoteSettingsAreStoredAndLaunchGoesOn() throws Exception {
        // me_div = ma_div = 1: the split always picks the "ma" ids.
        putRemoteSettings(token(1, 1));
        assertEquals(LanguageStartActivity.class.getName(), launch().getComponent().getClassName());
        SharedPreferences p = prefs();
        // Each value below is one field of token(1, 1), stored under the app's own preference
        // name.
        assertEquals(60, p.getInt("AdsSize", -1));
        assertEquals(80, p.getInt("AdsSizeIntro", -1));
        assertEquals(1, p.getInt("OpenAdsMode", -1));
        assertEquals(5, p.getInt("TimeWaitLoadAdsSplash", -1));
        assertEquals(3, p.getInt("TimeShowAds", -1));
        assertFalse(p.getBoolean("StartAppWithOnlyOpenAds", true));
        assertEquals("ma-b", p.getString("Banner_Ids", null));
        assertEquals("ma-i", p.getString("Inter_Ids", null));
        assertEquals("ma-o", p.getString("Open_Ids", null));
        // MeId false records that the "ma" set was chosen, and FistOpen is cleared once the
        // settings are stored.
        assertFalse(p.getBoolean("MeId", true));
        assertFalse(p.getBoolean("FistOpen", true));

        // me_div = ma_div = 0: the "me" ids; the next launch (language now stored) goes home.
        prefs().edit().putString("LanguageSelected", "en").commit();
        putRemoteSettings(token(0, 0));
        assertEquals(GetStart2.class.getName(), launch().getComponent().getClassName());
        assertEquals("me-b", prefs().getString("Banner_Ids", null));
        assertEquals("me-i", prefs().getString("Inter_Ids", null));
        assertTrue(prefs().getBoolean("MeId", false));

        // Settings that cannot be read take the failure path and the launch still goes on.
        putRemoteSettings("not a token");
        assertEquals(GetStart2.class.getName(), launch().getComponent().getClassName());
        // The unreadable token shows "Ops!" and sets FistOpen back to true, while the launch still
        // goes home.
        assertTrue(ShadowToast.showedToast("Ops!"));
        assertTrue(prefs().getBoolean("FistOpen", false));
    }
}
