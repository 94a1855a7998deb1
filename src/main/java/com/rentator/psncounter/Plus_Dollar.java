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
 * Turns a number of PS+ days into a dollar cost and shows the result in a dialog.
 */
public class Plus_Dollar extends l {
    public double price, cost;
    public Plus_Dollar owner;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus__dollar);

        j.a(this, getResources().getString(R.string.admob_google_app_id));
        adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2()
                .a();
        adView.a(adRequest);

    }

    /**
     * Click handler for the calculate button. Blank or whitespace-only input does nothing.
     */
    public void btn_calc_plus_dollars(View view) {
//button calculate onClick
        EditText edamount = findViewById(R.id.edt_plus_dollar);// edit text view ID

        String strcost = edamount.getText().toString();
        strcost = strcost.trim(); // remove spaces around the string
        if (strcost.isEmpty() || strcost.length() == 0 || strcost.equals("")) {

        } else {
            // The 1 ms post runs this on the main thread after the click returns, so the dialog
            // is built on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    final EditText edamount = findViewById(R.id.edt_plus_dollar);// edit text view ID
                    // Restricts later typing to digits; the text already entered is not changed.
                    edamount.setInputType(InputType.TYPE_CLASS_NUMBER);

                    // The trimmed text must be a whole number in int range; anything else, such as
                    // "30.5", does nothing, like blank input.
                    double comparationNumber;
                    try {
                        comparationNumber = Integer.parseInt(edamount.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Tiers: up to 14 days sets cost 0, 15 to 30 sets 9.99, and 31 to 90 sets
                    // 24.99.
                    if (comparationNumber <= 14) {
                        owner = Plus_Dollar.this;

                        cost = 0;
                    } else if (comparationNumber <= 30) {
                        owner = Plus_Dollar.this;

                        cost = 9.99;
                    } else if (comparationNumber <= 90) {
                        owner = Plus_Dollar.this;

                        cost = 24.99;
                    } else {
                        // This test is always true here, so every entry above 90 sets cost to
                        // 59.99.
                        if (comparationNumber <= 365 || comparationNumber > 365)
                            cost = 59.99;
                        String message = "This much PS+ will cost you: " + String.valueOf(cost) + " Dollars";

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Plus_Dollar.this, R.style.AlertDialogCustom);
                        alertDialog.setTitle("PS+ to Dollars:");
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
                    // Reads cost, which every tier above assigns: 20 shows 9.99. Entries above 90
                    // have had their dialog above.
                    String message = "This much PS+ will cost you: " + String.valueOf(cost) + " Dollars";


                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Plus_Dollar.this, R.style.AlertDialogCustom);
                    alertDialog.setTitle("PS+ to Dollars:");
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
        // CLEAR_TOP with SINGLE_TOP returns to an existing PsnPlusActivity instead of stacking a
        // new one.
        Intent intent = new Intent(Plus_Dollar.this, PsnPlusActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
