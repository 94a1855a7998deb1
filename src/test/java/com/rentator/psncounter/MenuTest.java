/*
 * Checks where each menu button, Back press and dialog button leads by reading the intent the
 * activity started, without running the target. open builds a screen through setup. clickAndFollow
 * clicks a view and names the started intent by its target class, or by its action when the intent
 * names no component. MainActivity, PsnCalcActivity and PsnPlusActivity answer Back with a "Rate
 * Us:" dialog: its negative button opens the store, and its positive button leaves. The converters
 * return to their picker.
 */
package com.rentator.psncounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * setup runs create, start and resume and makes the window visible, so layout and click
     * listeners are in place before any click.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String clickAndFollow(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Takes the intent off Robolectric's queue, so each call sees only the next start. It
        // gives null if the click started nothing, and the next line then throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        MainActivity main = open(MainActivity.class);
        assertEquals(SelectActivity.class.getName(), clickAndFollow(main, R.id.Free_calc));
        List<String> quizzes = Arrays.asList(Quiz1.class.getName(), Quiz2.class.getName(),
                Quiz3.class.getName(), Quiz4.class.getName());
        // The quiz button may open any of the four quizzes, so only membership is checked: Quiz3
        // passes as well as Quiz1.
        assertTrue(quizzes.contains(clickAndFollow(main, R.id.Free_quiz)));

        // Policy and Terms reuse StartTest.assertPage, the same check the first-start dialog's
        // buttons get.
        main.findViewById(R.id.btn_Policy).performClick();
        StartTest.assertPage(main, "https://sites.google.com/view/policyfreepsncounter/home");
        main.findViewById(R.id.btn_Terms).performClick();
        StartTest.assertPage(main, "https://sites.google.com/view/termspsncounter/home");

        main.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text only has to contain the package's store id; the rest of the message is
        // free.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.rentator.psncounter"));
    }

    @Test
    public void pickersOpenConvertersAndBackReturns() {
        SelectActivity select = open(SelectActivity.class);
        assertEquals(PsnCalcActivity.class.getName(), clickAndFollow(select, R.id.btn_psn_calc));
        assertEquals(PsnPlusActivity.class.getName(), clickAndFollow(select, R.id.btn_psn_plus));

        PsnCalcActivity calc = open(PsnCalcActivity.class);
        assertEquals(Dollar_Psn.class.getName(), clickAndFollow(calc, R.id.btn_dollar_psn));
        assertEquals(Psn_Dollars.class.getName(), clickAndFollow(calc, R.id.btn_psn_dollar));
        PsnPlusActivity plus = open(PsnPlusActivity.class);
        assertEquals(Dollar_Plus.class.getName(), clickAndFollow(plus, R.id.btn_dollar_psn_plus));
        assertEquals(Plus_Dollar.class.getName(), clickAndFollow(plus, R.id.btn_ps_plus_dollar));

        // Back on a converter starts its picker instead of finishing, as assertBackReturnsTo
        // checks.
        assertBackReturnsTo(open(Dollar_Psn.class), PsnCalcActivity.class);
        // Psn_Dollars keeps the platform's Back: it finishes, showing the picker below it.
        Psn_Dollars psnDollars = open(Psn_Dollars.class);
        psnDollars.onBackPressed();
        assertTrue(psnDollars.isFinishing());
        assertBackReturnsTo(open(Dollar_Plus.class), PsnPlusActivity.class);
        assertBackReturnsTo(open(Plus_Dollar.class), PsnPlusActivity.class);
    }

    private static void assertBackReturnsTo(Activity converter, Class<?> picker) {
        converter.onBackPressed();
        Intent next = shadowOf(converter).getNextStartedActivity();
        assertEquals(picker.getName(), next.getComponent().getClassName());
        // Flags are compared for equality, so an extra flag on the intent fails just as a missing
        // one does.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
    }

    @Test
    public void rateUsOpensTheStoreAndFinishes() {
        // Each of these screens answers Back with the same "Rate Us:" dialog instead of leaving.
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, PsnCalcActivity.class,
                PsnPlusActivity.class)) {
            Activity activity = open(screen);
            activity.onBackPressed();
            AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Rate Us:", shadowOf(rate).getTitle());
            StartTest.clickButton(rate, AlertDialog.BUTTON_NEGATIVE);
            // The store is tried first through the market: scheme, and the activity finishes after
            // starting it.
            assertEquals("market://details?id=com.rentator.psncounter",
                    shadowOf(activity).getNextStartedActivity().getDataString());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void rateUsFallsBackToTheWebStoreWithoutAStoreApp() {
        // With activity checks on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent. The market: intent therefore fails, and the screen
        // must fall back to the http store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The fake browser accepts only VIEW intents with the http scheme, so it resolves the
        // fallback and nothing else.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        PsnPlusActivity plus = open(PsnPlusActivity.class);
        plus.onBackPressed();
        StartTest.clickButton(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.rentator.psncounter"),
                shadowOf(plus).getNextStartedActivity().getData());
    }

    @Test
    public void exitEndsTheTaskOnMainAndReturnsToThePickerElsewhere() {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        // On the main screen, the positive button finishes the activity.
        StartTest.clickButton(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        for (Class<? extends Activity> screen : Arrays.asList(PsnCalcActivity.class, PsnPlusActivity.class)) {
            Activity activity = open(screen);
            activity.onBackPressed();
            StartTest.clickButton(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelectActivity.class.getName(), next.getComponent().getClassName());
            // Elsewhere it starts SelectActivity with exactly clear-top and single-top, so a
            // picker already below is brought back rather than a new one stacked.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
        }
    }
}
