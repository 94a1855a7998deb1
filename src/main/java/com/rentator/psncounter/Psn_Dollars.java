/*
 * Reads an amount from a text field and shows, in a dialog, that amount plus a fixed 0.3. onCreate
 * binds the input and loads the banner AdView with a new request. btn_calc then rejects blank or
 * non-numeric text with a toast, parses the rest, passes it through calculatePrice and writes the
 * result into the dialog message; the text, parsed value and result stay in fields between taps.
 */
package com.rentator.psncounter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import b.b.k.l;

import c.c.b.b.a.d_2;
import c.c.b.b.a.j;

import com.google.android.gms.ads.AdView;

public class Psn_Dollars extends l {
    public AdView adView;
    public EditText amountInput;
    public String amountText;
    public Double amountValue;
    public double psnPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psn__dollars);
        this.amountInput = findViewById(R.id.edt_psn_dollar);
        j.a(this, getResources().getString(R.string.admob_google_app_id));
        this.adView = findViewById(R.id.adView);
        this.adView.a(new d_2.a_2().a());
    }

    /**
     * Adds a flat 0.3 with no rounding, so 10 gives 10.3, while an input such as 1.1 can print
     * with a long tail of digits from double arithmetic.
     */
    public Double calculatePrice(double amount) {
        return amount + 0.3d;
    }

    public void btn_calc(View view) {
        this.amountText = this.amountInput.getText().toString();
        // Blank or whitespace-only input gets a short toast here, and text that is not a number
        // gets the same toast below.
        if (this.amountText.trim().equals("") || this.amountText.trim() == null) {
            Toast.makeText(this, "Please Enter Value", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Double.parseDouble ignores leading and trailing spaces, but text such as "abc" or
            // "1,5" throws and gets the same toast as blank input.
            this.amountValue = Double.parseDouble(this.amountInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please Enter Value", Toast.LENGTH_SHORT).show();
            return;
        }
        this.psnPrice = calculatePrice(this.amountValue);
        AlertDialog.Builder builder = new AlertDialog.Builder(this ,R.style.AlertDialogCustom);
        builder.setTitle("PSN To Dollars:");
        builder.setIcon(R.drawable.icon);
        builder.setMessage("Buying this much PSN will cost: " + this.psnPrice + " Dollars");
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
             {
                 dialogInterface.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
