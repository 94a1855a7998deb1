/*
 * Converts a dollar amount typed into edt_dollar_psn into the PSN amount it buys, which is the
 * amount minus a flat 0.30, and shows the result in a dialog. The calculate button's handler,
 * btn_calc_dollars, reads the field that onCreate looks up, so it relies on onCreate having run.
 * Back returns to PsnCalcActivity instead of simply finishing this screen.
 */
package com.rentator.psncounter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import b.b.k.l;

import c.c.b.b.a.d_2;
import c.c.b.b.a.j;

import com.google.android.gms.ads.AdView;

public class Dollar_Psn extends l {
    public EditText amountInput;
    public String amountText;
    public Double amountValue;
    public double netAmount;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dollar__psn);
        amountInput = findViewById(R.id.edt_dollar_psn);
        j.a(this, getResources().getString(R.string.admob_google_app_id));
        adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2()
                .a();
        adView.a(adRequest);
    }

    /**
     * Subtracts a flat 0.30 with no rounding or lower bound: 10 gives 9.7, and 0.2 gives a small
     * negative number.
     */
    public Double deductFee(double originalAmount) {
        return originalAmount - 0.30;
    }

    public void btn_calc_dollars(View view) {
//button calculate onClick
        amountText = amountInput.getText().toString();
        // Blank or all-space input shows a toast and no dialog.
        if (amountText.trim().equals("") || amountText.trim() == null) {
            Toast.makeText(this, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {
            // parseDouble ignores surrounding spaces; non-numeric text such as "abc" gets the
            // same toast as blank input.
            try {
                amountValue = Double.parseDouble(amountInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                return;
            }
            // String.valueOf prints the raw double, so an entry of 25 shows 24.7, and 1e2 is read
            // as 100 and shows 99.7.
            netAmount = deductFee(amountValue);

            String message = "This much dollars will buy you: " + String.valueOf(netAmount) + " $ of PSN";
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Dollar_Psn.this, R.style.AlertDialogCustom);
            alertDialog.setTitle("Dollar To PSN:");
            alertDialog.setIcon(R.drawable.icon);
            alertDialog.setMessage(message);
            alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.create();
            alertDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP means that if PsnCalcActivity is already in the task, the
        // screens above it, this one included, are closed and that instance is reused instead of a
        // new one being stacked.
        Intent intent = new Intent(Dollar_Psn.this, PsnCalcActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
