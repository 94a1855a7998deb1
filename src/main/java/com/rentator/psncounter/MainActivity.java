/*
 * Home screen: on first launch it shows a consent dialog, then sets up the interstitial field and
 * a banner ad, and its buttons open the calculator chooser, a random quiz, the policy and terms
 * pages and a share sheet. The boolean "firstStart" in the "prefs" preferences decides whether the
 * consent dialog appears. Free_calc and Free_quiz start their screen first and then, when
 * interstitial is set and interstitial.a() returns true, call interstitial.a.c(). Back is replaced
 * by a rate-or-exit dialog.
 */
package com.rentator.psncounter;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import b.b.k.l;

import app.consent.listener.AcceptClickListener;
import app.consent.listener.PolicyClickListener;
import app.consent.listener.TermsClickListener;
import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.j;

import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivity extends l {
    public AdView adView;
    /**
     * Created and given its first request in onCreate; the click handlers and the listener set in
     * onCreate all reuse this one object.
     */
    public h interstitial;

    public void Free_calc(View view) {
        Intent intent = new Intent(this, SelectActivity.class);
        startActivity(intent);

        if (interstitial != null && interstitial.a()) {
            interstitial.a.c();
        }
    }

    public void Free_quiz(View view) {
        Random randomGenerator = new Random();//pick a quiz randomly
        // nextInt(4) gives 0 to 3, so randomInt is 1 to 4 and each quiz has equal odds: 1 opens
        // Quiz4, 2 Quiz1, 3 Quiz2 and 4 Quiz3, and every case replaces the Quiz4 default.
        int randomInt = randomGenerator.nextInt(4) + 1;
        Class<?> quizClass = Quiz4.class;
        switch (randomInt) {
            case 1:
                quizClass = Quiz4.class;
                break;
            case 2:
                quizClass = Quiz1.class;
                break;
            case 3:
                quizClass = Quiz2.class;
                break;
            case 4:
                quizClass = Quiz3.class;
                break;
        }
        Intent intent = new Intent(getBaseContext(), quizClass);
        startActivity(intent);

        if (interstitial != null && interstitial.a()) {
            interstitial.a.c();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing key reads as true, so a fresh install sees the dialog.
        boolean firstStart = settings.getBoolean("firstStart", true);
        //if app first start to ask

        if (firstStart) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogCustom);
            alertDialog.setTitle("Welcom!");
            alertDialog.setIcon(R.drawable.icon);
            alertDialog.setMessage("Thank you for installing our App! In order to protect your rights, please review our Privacy Policy and Terms of use.\n\nBy tapping Accept and continue you are accept our EULA, CCPA, and Privacy policy.");
            // The three listeners each receive this activity; the Accept, Privacy Policy and Terms
            // buttons sit in the neutral, negative and positive slots.
            alertDialog.setNeutralButton("Accept and Continue", new AcceptClickListener(this));
            alertDialog.setNegativeButton("Privacy Policy", new PolicyClickListener(this));
            alertDialog.setPositiveButton("Terms of services", new TermsClickListener(this));


            alertDialog.show();

            // The flag is written false as soon as the dialog is shown, before any button is
            // tapped, so later launches skip the dialog whichever button is chosen; apply saves in
            // the background without blocking onCreate.
            SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
            editor.putBoolean("firstStart", false);
            editor.apply();

        }//if end
        // Called with this activity and the admob_google_app_id string before any ad object is
        // created or requested.
        j.a(this, getResources().getString(R.string.admob_google_app_id));
        interstitial = new h(this);
        interstitial.a(getResources().getString(R.string.interstitial_full_screen));

        d_2 adRequestInt = new d_2.a_2().a();
        interstitial.a.a(adRequestInt.a);

        // The listener passed here builds a fresh request and hands it to interstitial.a.a in the
        // same way as the first request above.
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
    }//on Create end

    /**
     * Opens the policy page through any app that handles browsable links.
     */
    public void btn_Policy(View view) {//button Policy onClick
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://sites.google.com/view/policyfreepsncounter/home"));
        startActivity(intent);

    }

    public void btn_Terms(View view) {//button terms onClick
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://sites.google.com/view/termspsncounter/home"));
        startActivity(intent);
    }

    /**
     * Sends the store link as plain text to an app that accepts ACTION_SEND, started directly
     * without a chooser.
     */
    public void btn_share(View view) {//button share
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=com.rentator.psncounter");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * super is never called, so pressing back only shows this dialog and the activity stays open
     * until a button is tapped.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogCustom);
        alertDialog.setTitle("Rate Us:");
        alertDialog.setIcon(R.drawable.icon);
        alertDialog.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        alertDialog.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                final String appPackageName = getPackageName();

                try {
                    // Launching the market: URI throws ActivityNotFoundException when no app
                    // handles that scheme, which leads to the catch below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // no store app: open the store page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + appPackageName)));
                }

                dialog.dismiss();
                // Only this activity finishes after the store opens; activities below it in the
                // task stay.
                finish();
            }


        });
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();


            }
        });
        alertDialog.create();
        alertDialog.show();

    }
}
