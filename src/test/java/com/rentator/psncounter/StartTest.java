/*
 * Checks the app's start. The launcher entry is SplashActivity, which starts MainActivity at five
 * seconds and finishes. MainActivity shows a first-start dialog whose buttons open the policy or
 * terms page or close it, and a second start no longer shows it. clickButton and assertPage are
 * shared with MenuTest.
 */
package com.rentator.psncounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStartsMainAfterFiveSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rentator.psncounter");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // 4900 ms and then 100 ms more bracket the delay: nothing has started just before 5000 ms,
        // and MainActivity has at 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentDialogShowsOnFirstStartOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcom!", shadowOf(dialog).getTitle());

        // Negative opens the policy page, positive the terms page, and neutral closes the dialog.
        clickButton(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertPage(main, "https://sites.google.com/view/policyfreepsncounter/home");
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE);
        assertPage(main, "https://sites.google.com/view/termspsncounter/home");
        clickButton(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());

        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second MainActivity in the same test shows no dialog, so the first start's state
        // outlives its activity.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    static void clickButton(AlertDialog dialog, int which) {
        // show comes first because a button click dismisses the dialog and the same dialog is
        // clicked again.
        dialog.show();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertPage(MainActivity main, String url) {
        // Consumes the next started intent, so each call checks the page of exactly one click.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(url, page.getDataString());
    }
}
