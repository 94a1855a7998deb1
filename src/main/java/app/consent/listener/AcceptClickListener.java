/*
 * Only dismisses the dialog that reported the click; the button index is not checked, so any
 * button wired to this listener closes the dialog.
 */
package app.consent.listener;

import android.content.DialogInterface;

import com.rentator.psncounter.MainActivity;

/**
 * "Accept and Continue" on the first-start dialog: closes it.
 */
public class AcceptClickListener implements DialogInterface.OnClickListener {

    public AcceptClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
