/*
 * Robolectric tests of SettingsApplicationActivity and PolicyActivity. They tap each settings row
 * and check the intent it starts or the result it handles. The language row is followed through
 * both result codes, with and without a live GetStart2. Every started intent is taken with
 * Screens.nextStarted, so each check sees only what the last tap started.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.brivoro.GetStart2;
import com.sdk.introsplash.language.LanguageStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen and the policy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Test
    public void languageChangeRestartsHome() {
        // The home screen is opened first so there is one alive for the language change to
        // restart.
        GetStart2 home = Screens.open(GetStart2.class);
        SettingsApplicationActivity settings = Screens.open(SettingsApplicationActivity.class);

        settings.findViewById(R.id.btnLanguage).performClick();
        Intent language = Screens.nextStarted();
        HomeScreenTest.assertScreen(LanguageStartActivity.class, language);
        // The language screen is opened with "value" set to "2".
        assertEquals("2", language.getStringExtra("value"));
        // Leaving the language screen without a change keeps everything as it was.
        shadowOf(settings).receiveResult(language, 0, null);
        assertNull(Screens.nextStarted());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.btnLanguage).performClick();
        // Result code 1002 counts as a change: the old home screen finishes, a new GetStart2
        // starts and the settings close.
        shadowOf(settings).receiveResult(Screens.nextStarted(), 1002, null);
        assertTrue(home.isFinishing());
        HomeScreenTest.assertScreen(GetStart2.class, Screens.nextStarted());
        assertTrue(settings.isFinishing());

        // With no home screen alive, the settings only close.
        GetStart2.instance = null;
        settings = Screens.open(SettingsApplicationActivity.class);
        settings.findViewById(R.id.btnLanguage).performClick();
        shadowOf(settings).receiveResult(Screens.nextStarted(), 1002, null);
        assertNull(Screens.nextStarted());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsRows() {
        SettingsApplicationActivity settings = Screens.open(SettingsApplicationActivity.class);
        String pkg = settings.getPackageName();

        settings.findViewById(R.id.btnFeedback).performClick();
        // The feedback and share rows start a chooser, and the intent they build is carried in its
        // EXTRA_INTENT.
        Intent mail = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[]{"support@feedback.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        settings.findViewById(R.id.btnInfo).performClick();
        // The info row starts no screen.
        assertNull(Screens.nextStarted());
        settings.findViewById(R.id.btnShare).performClick();
        Intent share = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + pkg));
        settings.findViewById(R.id.btnRateApp).performClick();
        // The rate row opens the market details page for this app's own package name.
        assertEquals(Uri.parse("market://details?id=" + pkg), Screens.nextStarted().getData());
        settings.findViewById(R.id.btnAboutMe).performClick();
        assertEquals(Uri.parse("market://search?q=pub:Speaker%20Cleaner"), Screens.nextStarted().getData());
        settings.findViewById(R.id.btnPolicy).performClick();
        HomeScreenTest.assertScreen(PolicyActivity.class, Screens.nextStarted());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void policyShowsBundledPageAndBackCloses() throws Exception {
        SettingsApplicationActivity settings = Screens.open(SettingsApplicationActivity.class);
        settings.findViewById(R.id.btnPolicy).performClick();
        // follow opens the policy screen from the started intent, as the system would.
        PolicyActivity policy = (PolicyActivity) Screens.follow(Screens.nextStarted());

        WebView page = policy.findViewById(R.id.mWebview);
        // The page is loaded from the bundled assets rather than from the network.
        assertEquals("file:///android_asset/data_policy.html", shadowOf(page).getLastLoadedUrl());
        // open throws if the asset is not bundled, so this proves the page ships with the app.
        policy.getAssets().open("data_policy.html").close();
        assertFalse(policy.isFinishing());
        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }
}
