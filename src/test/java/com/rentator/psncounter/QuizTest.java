/*
 * play runs a quiz from its first page to AnswerActivity. It checks the first question and the
 * page counter, clicks the answer whose text matches on each page, and reads the "hero" list that
 * the final start carries. The tests show three rules. The side chosen decides the list, matched
 * without regard to case. An answer naming neither side gives both lists. An earlier run's choice
 * does not carry into the next run.
 */
package com.rentator.psncounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    static final List<String> MARVEL = Arrays.asList("Iron Man", "Thor", "Black Widow");
    static final List<String> DC = Arrays.asList("Batman", "Wonder Woman", "Flash");

    /**
     * Answers each page in turn, checking its label and that the page left behind was faded out,
     * and returns the heroes that the last answer hands to AnswerActivity.
     */
    static ArrayList<String> play(Class<? extends Activity> quiz, String first, String... answers) {
        Activity activity = Robolectric.buildActivity(quiz).setup().get();
        // Runs the work the quiz posted during setup, so the first page is in place before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, ((TextView) activity.findViewById(R.id.questionText)).getText().toString());
        for (int page = 0; page < answers.length; page++) {
            // The counter reads page number over answer count, e.g. "2/3" on the second of three
            // pages, so the answers must cover every page.
            assertEquals((page + 1) + "/" + answers.length,
                    ((TextView) activity.findViewById(R.id.pageNumber)).getText().toString());
            // The pager replaces its fragment on each move, so the first answerList found under it
            // belongs to the page shown now.
            ListView answerList = activity.findViewById(R.id.pager).findViewById(R.id.answerList);
            for (int i = 0; i < answerList.getChildCount(); i++) {
                TextView answer = (TextView) answerList.getChildAt(i);
                // Every row whose text equals the answer is clicked; if none does, nothing happens
                // and a later assertion fails.
                if (answer.getText().toString().equals(answers[page])) {
                    answer.performClick();
                }
            }
            // Lets the page change, or the final start of AnswerActivity, run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // answerList was taken before the click, so its parent is the page just left, which
            // must have been faded to alpha 0. The last answer leaves no page behind, hence the
            // condition.
            if (page < answers.length - 1) {
                assertEquals(0f, ((View) answerList.getParent()).getAlpha(), 0f);
            }
        }
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), result.getComponent().getClassName());
        return result.getStringArrayListExtra("hero");
    }

    @Test
    public void eachQuizRunsToTheHeroesOfTheSideChosen() {
        assertEquals(MARVEL, play(Quiz1.class, "Which universe do you like more?", "Marvel", "Speed", "A dog"));
        assertEquals(DC, play(Quiz2.class, "Choose a city.", "Gotham", "dc", "Hammer"));
        assertEquals(MARVEL, play(Quiz3.class, "Pick a color.", "Red", "MARVEL", "Night"));
        assertEquals(DC, play(Quiz4.class, "Do you work alone?", "Yes", "DC", "Ring"));
    }

    @Test
    public void noSideChosenGivesBothSidesEvenAfterAnEarlierChoice() {
        List<String> both = new ArrayList<>(MARVEL);
        // The MARVEL list then the DC list, the order a "Neither" answer must give.
        both.addAll(DC);
        assertEquals(both, play(Quiz2.class, "Choose a city.", "Gotham", "Neither", "Hammer"));
        // A run that chooses a side in between must not change what a later "Neither" gives.
        play(Quiz2.class, "Choose a city.", "Gotham", "marvel", "Hammer");
        assertEquals(both, play(Quiz2.class, "Choose a city.", "Gotham", "Neither", "Hammer"));
    }

    @Test
    public void answerShowsOneHeroAndItsButtonsLeadOn() {
        Intent intent = new Intent().putExtra("hero", new ArrayList<>(MARVEL));
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
        String hero = ((TextView) answer.findViewById(R.id.txt_Name)).getText().toString();
        assertTrue(answer.heroes.subList(0, MARVEL.size() - 1).contains(hero));

        answer.findViewById(R.id.img_Playagain).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
        answer.findViewById(R.id.img_Free).performClick();
        assertEquals(WebviewActivity.class.getName(),
                shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
        // Rate here opens the https store page directly, unlike the market: link of the "Rate Us:"
        // dialog.
        answer.findViewById(R.id.img_Rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.rentator.psncounter",
                shadowOf(answer).getNextStartedActivity().getDataString());
    }

    @Test
    public void webviewLoadsTheBundledPageWithJavaScript() throws Exception {
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.webkit);
        assertEquals("file:///android_asset/Index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // open throws if Index.html is missing from the assets, failing the test, since the
        // WebView load above is only recorded, not performed.
        page.getAssets().open("Index.html").close();
    }
}
