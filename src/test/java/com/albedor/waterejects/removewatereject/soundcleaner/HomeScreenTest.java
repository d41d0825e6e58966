/*
 * Drives the home screen, GetStart2. Start opens the hub only when all three permissions are
 * granted; otherwise it requests them under code 1101 and opens the hub on that answer. The share,
 * rate, privacy and exit buttons are each checked through the intent they start. The rate link
 * falls back to the store web page when no app takes the market link. The static
 * AdBannerLoader.delay is zeroed before every test, before any screen opens.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;

import com.brivoro.ExitScreen;
import com.brivoro.GetStart2;
import com.brivoro.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ads.AdBannerLoader;

/** The home screen (GetStart2). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The three permissions the start button checks. Their order matters to assertArrayEquals
     * below.
     */
    private static final String[] PERMISSIONS = {"android.permission.POST_NOTIFICATIONS",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES"};

    @Before
    public void noAdWait() {
        AdBannerLoader.delay = 0;
    }

    @Test
    public void startWithPermissionsGrantedOpensHub() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        GetStart2 home = Screens.open(GetStart2.class);

        home.findViewById(R.id.start).performClick();

        assertScreen(MainScreen.class, Screens.nextStarted());
        // With everything granted, no request is made.
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void startWithoutPermissionsAsksForThemAndOpensHubOnAnswer() {
        // Two of three granted is not enough.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        GetStart2 home = Screens.open(GetStart2.class);

        home.findViewById(R.id.start).performClick();

        // The system's permission dialog, not the hub.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Screens.nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1101, request.requestCode);
        // All three are requested even though two were already granted.
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // An answer under any other request code opens nothing.
        home.onRequestPermissionsResult(7, PERMISSIONS, new int[]{-1, -1, -1});
        assertNull(Screens.nextStarted());
        // Under 1101 the hub opens even though only the second permission was granted (0 granted,
        // -1 denied).
        home.onRequestPermissionsResult(1101, PERMISSIONS, new int[]{-1, 0, -1});
        assertScreen(MainScreen.class, Screens.nextStarted());
    }

    @Test
    public void shareRatePrivacyAndExit() {
        GetStart2 home = Screens.open(GetStart2.class);
        String pkg = home.getPackageName();

        home.findViewById(R.id.share).performClick();
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + pkg));

        home.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("market://details?id=" + pkg), Screens.nextStarted().getData());

        // No store app: only the browser takes the link, so the web page opens.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + pkg);
        // A resolve entry only for the web URL; the market URI resolves to nothing.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checking on, Robolectric throws ActivityNotFoundException for an intent nothing
        // resolves, so the market start fails and the screen falls back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.rate).performClick();
        assertEquals(web, Screens.nextStarted().getData());
        // The failed market intent is not recorded, so exactly one start is seen.
        assertNull(Screens.nextStarted());
        // Turned off so later starts are not checked for a resolving activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        home.findViewById(R.id.privacy).performClick();
        assertScreen(PolicyActivity.class, Screens.nextStarted());
        // With no banner the links stay along the bottom, so a tap on the exit button reaches it.
        Screens.tap(home.findViewById(R.id.btnExitApp));
        assertScreen(ExitScreen.class, Screens.nextStarted());
        // Back is handled (true), opens ExitScreen and leaves home open.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertScreen(ExitScreen.class, Screens.nextStarted());
        assertFalse(home.isFinishing());
    }

    /**
     * Compares class names only. HubScreenTest uses it too.
     */
    static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
