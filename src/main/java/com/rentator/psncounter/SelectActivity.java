/*
 * Menu screen that sets up a banner AdView in onCreate and offers two handlers, which open
 * PsnCalcActivity and PsnPlusActivity on top of itself.
 */
package com.rentator.psncounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.k.l;

import c.c.b.b.a.d_2;
import c.c.b.b.a.j;

import com.google.android.gms.ads.AdView;

public class SelectActivity extends l {

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // j.a gets the admob_google_app_id resource before the request is built; the request from
        // d_2.a_2 sets nothing extra and goes to adView.
        j.a(this, getResources().getString(R.string.admob_google_app_id));

        adView = this.findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2()
                .a();
        adView.a(adRequest);

    }

    /**
     * No finish() follows, so Back from the opened screen returns here.
     */
    public void btn_psn_calc(View view) {
        startActivity(new Intent(this, PsnCalcActivity.class));

    }

    public void btn_psn_plus(View view) {
        startActivity(new Intent(this, PsnPlusActivity.class));

    }
}
