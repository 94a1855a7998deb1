/*
 * Drives the four converters through their layouts: each test builds one converter, types entries
 * into its field through calculate, taps its button and compares the message of the dialog that
 * appears. calculate clears Robolectric's dialog and toast records before each tap, so a null
 * result means that tap showed no dialog. For Dollar_Psn and Psn_Dollars, a bad entry must also
 * leave the toast "Please Enter Value". Dollar_Plus and Plus_Dollar map each entry to a tier, one
 * tier checked per entry.
 */
package com.rentator.psncounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /** Types the entry, taps the button and returns the message of the dialog shown, if any. */
    static String calculate(Activity converter, int field, int button, String entry) {
        // Clearing first keeps the previous tap's dialog or toast from being read as this tap's
        // result.
        ShadowAlertDialog.reset();
        ShadowToast.reset();
        ((EditText) converter.findViewById(field)).setText(entry);
        converter.findViewById(button).performClick();
        // Runs the main-looper work the click posted, so a dialog or toast shown through the
        // looper is recorded before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void dollarsToPsnDeductTheFeeAndBlankAsksForAValue() {
        Dollar_Psn converter = Robolectric.buildActivity(Dollar_Psn.class).setup().get();
        // The expected figure is built with Java double arithmetic and string concatenation, so
        // the screen must show exactly the digits Double.toString gives for 10 - 0.30, not a value
        // rounded to cents.
        assertEquals("This much dollars will buy you: " + (10 - 0.30) + " $ of PSN",
                calculate(converter, R.id.edt_dollar_psn, R.id.btn_calc_dollars, "10"));
        assertEquals("Dollar To PSN:", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(calculate(converter, R.id.edt_dollar_psn, R.id.btn_calc_dollars, "."));
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        // An entry of spaces alone is treated like ".": no dialog, and the same toast.
        assertNull(calculate(converter, R.id.edt_dollar_psn, R.id.btn_calc_dollars, "  "));
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void psnToDollarsAddTheFeeAndBlankAsksForAValue() {
        Psn_Dollars converter = Robolectric.buildActivity(Psn_Dollars.class).setup().get();
        assertEquals("Buying this much PSN will cost: " + (10 + 0.3) + " Dollars",
                calculate(converter, R.id.edt_psn_dollar, R.id.btn_calc, "10"));
        assertEquals("PSN To Dollars:", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(calculate(converter, R.id.edt_psn_dollar, R.id.btn_calc, "."));
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        assertNull(calculate(converter, R.id.edt_psn_dollar, R.id.btn_calc, ""));
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dollarsBuyDaysOfPsPlusByTier() {
        Dollar_Plus converter = Robolectric.buildActivity(Dollar_Plus.class).setup().get();
        // The top tier first: a later entry must not repeat its result.
        String[][] tiers = {{"40", "365.0"}, {"0", "14.0"}, {" 5 ", "30.0"}, {"20", "90.0"}};
        // Each pair is an entry and the day count shown for it. " 5 " shows that surrounding
        // spaces are trimmed, and 0 still buys 14 days.
        for (String[] tier : tiers) {
            assertEquals("This much dollars will buy you: " + tier[1] + " days of PS+",
                    calculate(converter, R.id.edt_dollar_plus, R.id.btn_calc_dollars_plus, tier[0]));
        }
        assertNull(calculate(converter, R.id.edt_dollar_plus, R.id.btn_calc_dollars_plus, " "));
        // A fractional amount shows no dialog, even though the smaller entry 0 does.
        assertNull(calculate(converter, R.id.edt_dollar_plus, R.id.btn_calc_dollars_plus, "2.5"));
    }

    @Test
    public void daysOfPsPlusCostByTier() {
        Plus_Dollar converter = Robolectric.buildActivity(Plus_Dollar.class).setup().get();
        // The entries run from 14 days, priced 0.0, up to 100 days at 59.99; prices print as
        // doubles, hence "0.0".
        String[][] tiers = {{"100", "59.99"}, {"14", "0.0"}, {"20", "9.99"}, {"60", "24.99"}};
        for (String[] tier : tiers) {
            assertEquals("This much PS+ will cost you: " + tier[1] + " Dollars",
                    calculate(converter, R.id.edt_plus_dollar, R.id.btn_calc_plus_dollars, tier[0]));
        }
        assertNull(calculate(converter, R.id.edt_plus_dollar, R.id.btn_calc_plus_dollars, ""));
        // A fractional day count shows no dialog either.
        assertNull(calculate(converter, R.id.edt_plus_dollar, R.id.btn_calc_plus_dollars, "30.5"));
    }
}
