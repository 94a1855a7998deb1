/*
 * Shows a randomly chosen name from the string list the caller puts under the "hero" extra, then
 * offers three actions: play again opens MainActivity, free opens WebviewActivity and rate opens
 * the app's store page. onCreate sets the layout before calling setupUI, because setupUI looks its
 * views up in that layout. The name and all three click listeners are set only when the activity
 * has a launching intent.
 */
package com.rentator.psncounter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import b.b.k.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AnswerActivity extends l {

    public TextView nameView;
    public TextView playAgainView;
    public TextView rateView;
    public TextView freeView;
    public ArrayList<String> heroes = new ArrayList<>();
    /**
     * Created in setupUI each time the screen is built, after the list has been shuffled.
     */
    public Random random;//pick heroes randomly


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_activity);
        setupUI();
    }

    private void setupUI() {
        nameView = findViewById(R.id.txt_Name);
        playAgainView = findViewById(R.id.img_Playagain);
        rateView = findViewById(R.id.img_Rate);
        freeView = findViewById(R.id.img_Free);
        Intent intent = getIntent();

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            heroes = bundle.getStringArrayList("hero");
            // The list is shuffled in place before an index is drawn, so the name shown depends on
            // both the shuffle and the random draw.
            Collections.shuffle(heroes);
            random = new Random();
            nameView.setText(heroes.get(random.nextInt((heroes.size() - 1))));
            playAgainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AnswerActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });
            freeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(AnswerActivity.this, WebviewActivity.class));
                }
            });



            rateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_VIEW on this https link opens whichever installed app handles it,
                    // such as the store app or a browser.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.rentator.psncounter");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }
    }
}
