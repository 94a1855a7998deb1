/*
 * Screen with two buttons that each open a conversion activity, plus ads prepared in onCreate.
 * onCreate passes the app id to j.a, gives interstitialAd its unit id string and a first request,
 * and registers a callback that hands it a fresh request whenever that callback runs. Back opens a
 * dialog instead of leaving: one choice opens the store listing and finishes this screen, the
 * other returns to SelectActivity and then calls interstitialAd.a.c() only when interstitialAd.a()
 * returns true.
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

public class PsnPlusActivity extends l {
    public AdView adView;
    public h interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psn_plus);
        j.a(this, getResources().getString(R.string.admob_google_app_id));
        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_full_screen));
        d_2 interstitialRequest = new d_2.a_2().a();
        interstitialAd.a.a(interstitialRequest.a);
        // Each time the callback's a() runs it builds a new request object and passes it in, the
        // same step taken just above, rather than reusing interstitialRequest.
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                d_2 nextRequest = new d_2.a_2().a();
                interstitialAd.a.a(nextRequest.a);
            }
        });
        adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);
    }

    public void btn_dollar_psn_plus(View view) {
        startActivity(new Intent(this, Dollar_Plus.class));
    }

    public void btn_ps_plus_dollar(View view) {
        startActivity(new Intent(this, Plus_Dollar.class));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so Back alone never closes the screen; only the
        // dialog's buttons navigate away.
        AlertDialog.Builder builder = new AlertDialog.Builder(this ,R.style.AlertDialogCustom);
        builder.setTitle("Rate Us:");
        builder.setIcon(R.drawable.icon);
        builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        builder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // The market: scheme is tried first; if no installed app can handle it, the
                    // ActivityNotFoundException path opens the web store page for the same package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(PsnPlusActivity.this, SelectActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing SelectActivity on the back stack
                // and removes the activities above it, this one included, instead of stacking a
                // new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a.c();
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
