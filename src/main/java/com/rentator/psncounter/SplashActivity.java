/*
 * Holds the splash layout for 5000 ms, then opens MainActivity and closes itself. Meanwhile
 * interstitialAd is set up with the interstitial_full_screen string, an initial request, and a
 * callback that issues another request.
 */
package com.rentator.psncounter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.b.k.l;

import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.j;

public class SplashActivity extends l {

    public h interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        j.a(this, getResources().getString(R.string.admob_google_app_id));

        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.a.a(new d_2.a_2().a().a);
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                // Request the next interstitial once the current one is closed
                interstitialAd.a.a(new d_2.a_2().a().a);
            }
        });

        // postDelayed counts milliseconds, so this is five seconds; the Handler is made on the
        // main thread, so run() executes there.
        int SPLASH_TIME_OUT = 5000;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i= new Intent(SplashActivity.this, MainActivity.class);
                startActivity(i);
                // The step with interstitialAd.a.c() is skipped whenever the field is null or
                // interstitialAd.a() returns false.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a.c();
                }
                // Removes the splash from the back stack, so Back from MainActivity does not
                // return here.
                finish();
            }
        }, SPLASH_TIME_OUT);

    }
}
