/*
 * Chooser between the two PSN conversions: one button opens Dollar_Psn, the other Psn_Dollars.
 * onCreate sets up a banner ad and the interstitial field in the same order as MainActivity,
 * including the listener that builds a new request. Back shows a rate-or-exit dialog, where Exit
 * returns to SelectActivity and then calls interstitial.a.c() when interstitial.a() returns true.
 */
package com.rentator.psncounter;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import b.b.k.l;

import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.j;

import com.google.android.gms.ads.AdView;

public class PsnCalcActivity extends l {
    public h interstitial;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psn_calc);

        j.a(this, getResources().getString(R.string.admob_google_app_id));
        interstitial = new h(this);
        interstitial.a(getResources().getString(R.string.interstitial_full_screen));

        d_2 adRequestInt = new d_2.a_2().a();
        // interstitial.a.a receives the a field of a fresh request, while adView.a at the end of
        // onCreate receives the request object itself.
        interstitial.a.a(adRequestInt.a);

        interstitial.a(new b_2() {
            @Override
            public void a() {
                // load the next interstitial
                d_2 adRequest = new d_2.a_2().a();
                interstitial.a.a(adRequest.a);
            }
        });

        adView = findViewById(R.id.adView);
        d_2 adViewRequest = new d_2.a_2()
                .a();
        adView.a(adViewRequest);
    }

    /**
     * Starts its screen without flags; the back handler in Dollar_Psn later returns here with
     * CLEAR_TOP and SINGLE_TOP, which reuses this instance.
     */
    public void btn_dollar_psn(View view) {
        Intent intent = new Intent(this, Dollar_Psn.class);
        startActivity(intent);

    }

    public void btn_psn_dollar(View view) {
        Intent intent = new Intent(this, Psn_Dollars.class);
        startActivity(intent);
    }

    /**
     * super is not called, so back only opens this dialog and never finishes the screen by itself.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PsnCalcActivity.this, R.style.AlertDialogCustom);
        alertDialog.setTitle("Rate Us:");
        alertDialog.setIcon(R.drawable.icon);
        alertDialog.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        alertDialog.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        final String appPackageName = getPackageName();

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            // no store app: open the store page in a browser
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("http://play.google.com/store/apps/details?id="
                                            + appPackageName)));
                        }

                        dialog.dismiss();
                        // Only this screen finishes after the store opens; the activities beneath
                        // it stay.
                        finish();
                    }


                });
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(PsnCalcActivity.this, SelectActivity.class);
                // CLEAR_TOP with SINGLE_TOP closes this screen and any others above
                // SelectActivity, reusing the existing SelectActivity if it is in the task rather
                // than stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                // Runs after the navigation is started, the same check that MainActivity's
                // Free_calc makes after opening SelectActivity.
                if (interstitial != null && interstitial.a()) {
                    interstitial.a.c();
                }

            }
        });

        alertDialog.create();
        alertDialog.show();
    }
}
