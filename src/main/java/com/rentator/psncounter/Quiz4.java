/*
 * Runs the second superhero quiz. onCreate reads the db_quiz4.json asset into QuizData's questions
 * and its Marvel and DC hero lists, then builds the pager adapter that makes one QuestionFragment
 * per question. Tapping an answer can record a side in the static heroType, then moves to the next
 * page or, on the last page, opens AnswerActivity with the matching heroes. QuizData's fields are
 * static and Quiz3 writes them too, so the quiz screen whose onCreate ran last decides what every
 * fragment reads.
 */
package com.rentator.psncounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.b.k.l;
import b.j.a.j;
import b.j.a.r;

import app.common.quiz.data.QuizData;

import psn.quiz.pager.QuizPageListener;
import psn.quiz.pager.model.Question;

import com.rentator.psncounter.Utils.CustomViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz4 extends l {

    public QuizPagerAdapter pagerAdapter;
    /**
     * Static so the nested QuestionFragment can move pages without a reference to this activity.
     */
    public static CustomViewPager viewPager;
    // 1 = Marvel, 2 = DC, -1 = no preference chosen yet
    public static int heroType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz4);
        // A new run starts with no side chosen; a screen recreated from saved state keeps it.
        if (savedInstanceState == null) {
            heroType = -1;
        }

        // Loading and parsing precede adapter creation, because the adapter and the fragments read
        // QuizData.questions. When the asset can't be opened, quizJson is null and questions stays
        // an empty list, so the adapter's a() gives 0.
        QuizData.quizJson = loadQuizJson();
        // A new list each onCreate, so recreating the screen never appends the questions twice.
        QuizData.questions = new ArrayList<Question>();

        if (QuizData.quizJson != null) {
            try {
                // Expects
                // {"quiz":[{"question":...,"answer":[...]}],"superheros":{"marvel":[...],"DC":[...]}},
                // with the key case exactly as written.
                JSONObject obj = new JSONObject(QuizData.quizJson);
                JSONArray quiz = obj.getJSONArray("quiz");
                for (int i = 0; i < quiz.length(); i++) {
                    Question question = new Question();
                    JSONObject item = quiz.getJSONObject(i);
                    question.text = item.getString("question");
                    JSONArray answers = item.getJSONArray("answer");
                    for (int j = 0; j < answers.length(); j++) {
                        question.answers.add(answers.getString(j));
                    }
                    QuizData.questions.add(question);
                }
                // Hero lists are parsed only after all questions succeed, so a bad question entry
                // leaves both hero lists unrebuilt.
                JSONObject item = obj.getJSONObject("superheros");
                JSONArray marvelJson = item.getJSONArray("marvel");
                QuizData.marvelHeroes = new ArrayList<String>();
                for (int i = 0; i < marvelJson.length(); i++) {
                    QuizData.marvelHeroes.add(marvelJson.getString(i));
                }
                JSONArray dcJson = item.getJSONArray("DC");
                QuizData.dcHeroes = new ArrayList<String>();
                for (int i = 0; i < dcJson.length(); i++) {
                    QuizData.dcHeroes.add(dcJson.getString(i));
                }
            } catch (JSONException e) {
                // After a JSONException, questions holds only the entries parsed before the
                // failure, and hero lists not yet reached keep their previous values.
                e.printStackTrace();
            }
        }
        viewPager = findViewById(R.id.pager);
        pagerAdapter = new QuizPagerAdapter(g());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.a(new QuizPageListener(this));
    }

    /**
     * Returns the full asset text decoded as UTF-8, or null on any IOException so onCreate skips
     * parsing.
     */
    public String loadQuizJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("db_quiz4.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * a(int) makes a new QuestionFragment per position, and a() reports the live question count;
     * both need QuizData filled first.
     */
    public class QuizPagerAdapter extends r {

        public QuizPagerAdapter(j fm) {
            super(fm);
        }

        @Override
        public Fragment a(int position) {
            Fragment fragment = new QuestionFragment();
            Bundle args = new Bundle();
            // The "num" key has to match the one QuestionFragment.b reads.
            args.putInt("num", position);
            fragment.e(args);
            return fragment;
        }

        @Override
        public int a() {
            return QuizData.questions.size();
        }
    }

    /**
     * Alpha falls with distance from position 0, and the shift runs opposite to the page's offset.
     */
    public static class ParallaxFadeTransformer implements b.t.a.b_2.k {

        @Override
        public void a(View page, float position) {
            // Outside (-1, 1) the page is invisible and moved by width × position; at -2 with
            // width 300 that is -600.
            if (position <= -1.0F || position >= 1.0F) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(0.0f);
            } else if (position == 0.0F) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(1.0F);
            } else {
                // Worked numbers: at 0.4 the shift is -0.4 × width and alpha 0.6; at -0.5 the
                // shift is +0.5 × width and alpha 0.5.
                page.setTranslationX(page.getWidth() * -position);
                page.setAlpha(1.0F - Math.abs(position));
            }
        }
    }

    /**
     * Draws one question picked by questionIndex and lists its answers. It reads
     * QuizData.questions directly on every draw and tap rather than keeping a copy.
     */
    public static class QuestionFragment extends Fragment {

        public int questionIndex = -1;
        public TextView pageNumberView, questionView;
        public ListView answerList;
        public AnswerAdapter answerAdapter;

        @Override
        public void b(Bundle savedInstanceState) {
            super.b(savedInstanceState);
            // Uses the index stored under "num"; if g is null it shows the first question.
            questionIndex = g != null ? g.getInt("num") : 0;
        }

        @Override
        public View a(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.question_ragment, container, false);
            pageNumberView = root.findViewById(R.id.pageNumber);
            questionView = root.findViewById(R.id.questionText);
            answerList = root.findViewById(R.id.answerList);
            // An index outside QuizData.questions throws IndexOutOfBoundsException here.
            questionView.setText(QuizData.questions.get(questionIndex).text);
            // The counter is 1-based: index 0 of 4 questions shows "1/4".
            pageNumberView.setText((questionIndex + 1) + "/" + QuizData.questions.size());
            answerAdapter = new AnswerAdapter();
            answerList.setAdapter(answerAdapter);
            return root;
        }

        /**
         * Inner class so it reaches the fragment's questionIndex; rows follow the answer order in
         * the JSON.
         */
        public class AnswerAdapter extends BaseAdapter {

            @Override
            public int getCount() {
                return QuizData.questions.get(questionIndex).answers.size();
            }

            @Override
            public Object getItem(int position) {
                // The position is both item and id; the answer text is read separately in getView.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View view, ViewGroup parent) {
                // Inflates answer_row only when no recycled row is given. The text and listener
                // are set on every call, so recycled rows carry no stale handler.
                View row = view;
                if (row == null) {
                    row = g().getLayoutInflater().inflate(R.layout.answer_row, parent, false);
                }
                TextView answerView = row.findViewById(R.id.txt_Answer);
                answerView.setText(QuizData.questions.get(questionIndex).answers.get(position));
                answerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The comparison ignores case. Other answers keep the current heroType.
                        if (QuizData.questions.get(questionIndex).answers.get(position).equalsIgnoreCase("marvel")) {
                            // The static value survives page changes, and the last Marvel or DC
                            // answer wins: "MARVEL" then "dc" ends at 2.
                            heroType = 1;
                        } else if (QuizData.questions.get(questionIndex).answers.get(position).equalsIgnoreCase("dc")) {
                            heroType = 2;
                        }
                        // The quiz ends only on index size - 1. With 3 questions, index 2 opens
                        // AnswerActivity, and indexes 0 and 1 advance.
                        if (questionIndex == QuizData.questions.size() - 1) {
                            Intent intent = new Intent(g(), AnswerActivity.class);
                            // Without a chosen side, heroes of both universes are offered
                            ArrayList<String> arrayList = new ArrayList<>();
                            if (heroType == 1) {
                                arrayList.addAll(QuizData.marvelHeroes);
                            } else if (heroType == 2) {
                                arrayList.addAll(QuizData.dcHeroes);
                            } else {
                                // When no side was chosen, the list holds the Marvel names first,
                                // then the DC names.
                                arrayList.addAll(QuizData.marvelHeroes);
                                arrayList.addAll(QuizData.dcHeroes);
                            }
                            // Sent as a Serializable extra under "hero", so AnswerActivity must
                            // read that key.
                            intent.putExtra("hero", arrayList);
                            // These flags reuse an AnswerActivity already in the task and drop the
                            // activities above it, instead of starting a second instance.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            a(intent);
                        } else {
                            // viewPager.a gets true and a fresh ParallaxFadeTransformer on each
                            // move, then the next page is selected.
                            viewPager.a(true, new ParallaxFadeTransformer());
                            viewPager.setCurrentItem(questionIndex + 1);
                            view.setPressed(false);
                        }
                    }
                });
                return row;
            }
        }
    }
}
