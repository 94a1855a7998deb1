/*
 * Passes the click to the activity's btn_Policy with a null view, so that handler must not rely on
 * its argument; the dialog button then opens the same page as the main screen's.
 */
package app.consent.listener;

import android.content.DialogInterface;

import com.rentator.psncounter.MainActivity;

/**
 * "Privacy Policy" on the first-start dialog: opens the same page as the main screen's button.
 */
public class PolicyClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public PolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.btn_Policy(null);
    }
}
