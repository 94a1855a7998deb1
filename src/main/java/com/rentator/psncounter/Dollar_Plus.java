package com.rentator.psncounter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import b.b.k.l;

import c.c.b.b.a.d_2;
import c.c.b.b.a.j;

import com.google.android.gms.ads.AdView;

/**
 * Turns a dollar amount into days of PS+ and shows the result in a dialog.
 */
public class Dollar_Plus extends l {
    public double days, price;
    public Dollar_Plus owner;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dollar__plus);

        j.a(this, getResources().getString(R.string.admob_google_app_id));
        adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2()
                .a();
        adView.a(adRequest);
    }

    /**
     * Click handler for the calculate button. Blank or whitespace-only input does nothing.
     */
    public void btn_calc_dollars_plus(View view) {
//button calculate onClick
        EditText edtamount = findViewById(R.id.edt_dollar_plus);
        String strvalue = edtamount.getText().toString();
        strvalue = strvalue.trim(); // remove spaces around the string
        if (strvalue.isEmpty() || strvalue.length() == 0 || strvalue.equals("")) {

        } else {
            // The 1 ms post runs this on the main thread after the click returns, so the dialog
            // is built on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final EditText edamount = findViewById(R.id.edt_dollar_plus);// edit text view ID
                    // Restricts later typing to digits; the text already entered is not changed.
                    edamount.setInputType(InputType.TYPE_CLASS_NUMBER);

                    // The trimmed text must be a whole number in int range; anything else, such as
                    // "2.5" or "-", does nothing, like blank input.
                    double comparationNumber;
                    try {
                        comparationNumber = Integer.parseInt(edamount.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Tiers: up to 0 sets days 14, 1 to 10 sets 30, and 11 to 25 sets 90.
                    if (comparationNumber <= 0) {
                        owner = Dollar_Plus.this;

                        days = 14;
                    } else if (comparationNumber <= 10) {
                        owner = Dollar_Plus.this;

                        days = 30;
                    } else if (comparationNumber <= 25) {
                        owner = Dollar_Plus.this;

                        days = 90;
                    } else {
                        // Every whole number above 25 passes this test, so days becomes 365.
                        if (comparationNumber <= 60 || comparationNumber >= 61)
                            days = 365;
                        String message = "This much dollars will buy you: " + String.valueOf(days) + " days of PS+";

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Dollar_Plus.this, R.style.AlertDialogCustom);
                        alertDialog.setTitle("days of PS+ to PS+:");
                        alertDialog.setIcon(R.drawable.icon);
                        alertDialog.setMessage(message);
                        alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });

                        alertDialog.create();

                        alertDialog.show();
                        return;
                    }
                    // Reads days, which every tier above assigns: 5 reports 30.0 days. Entries
                    // above 25 have had their dialog above.
                    String message = "This much dollars will buy you: " + String.valueOf(days) + " days of PS+";


                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Dollar_Plus.this, R.style.AlertDialogCustom);
                    alertDialog.setTitle("days of PS+ to PS+:");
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
            }, 1);//delay time is milliseconds
        }//else end

    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP returns to an existing PsnPlusActivity and drops the
        // activities above it, instead of stacking a new one.
        Intent intent = new Intent(Dollar_Plus.this, PsnPlusActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
