/*
 * Runs a superhero quiz. onCreate reads the db_quiz3.json asset and parses its "quiz" array into
 * QuizData.questions and its "superheros" object into the Marvel and DC hero lists. It then gives
 * a pager adapter to the custom view pager, and the adapter makes one QuestionFragment per
 * question. Each fragment lists its question's answers from the shared QuizData lists. A tap may
 * set the static heroType, then either moves to the next page or, on the last question, starts
 * AnswerActivity with the matching heroes. Fragments reach this screen through the static
 * viewPager and heroType, so onCreate must run before any fragment is drawn.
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

public class Quiz3 extends l {

    public QuizPagerAdapter pagerAdapter;
    /**
     * Static so the nested static QuestionFragment can move pages; it holds the pager found by the
     * most recent onCreate.
     */
    public static CustomViewPager viewPager;
    // 1 = Marvel, 2 = DC, -1 = no preference chosen yet
    public static int heroType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz3);
        // A new run starts with no side chosen; a screen recreated from saved state keeps it.
        if (savedInstanceState == null) {
            heroType = -1;
        }

        // Parsing must finish before the adapter is built, since the adapter and every fragment
        // read QuizData.questions. If the asset can't be read, quizJson is null, parsing is
        // skipped and questions stays empty, so the adapter's a() returns 0.
        QuizData.quizJson = loadQuizJson();
        // A fresh list on every onCreate, so a recreated screen does not append the questions a
        // second time.
        QuizData.questions = new ArrayList<Question>();

        if (QuizData.quizJson != null) {
            try {
                // Expected shape:
                // {"quiz":[{"question":"...","answer":["Marvel","DC"]}],"superheros":{"marvel":[...],"DC":[...]}}.
                // The keys are case-sensitive, with "marvel" in lower case and "DC" in upper case.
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
                // Heroes are read only after every question parsed, so one malformed question also
                // stops both hero lists from being rebuilt.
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
                // On a JSONException, questions keeps the entries added before the failing
                // element, and any hero list not yet reached keeps its earlier value.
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
     * Shows one question, picked by questionIndex, with its answers in a list. It keeps no copy of
     * the data and reads QuizData.questions on every draw and every tap.
     */
    public static class QuestionFragment extends Fragment {

        public int questionIndex = -1;
        public TextView pageNumberView, questionView;
        public ListView answerList;
        public AnswerAdapter answerAdapter;

        @Override
        public void b(Bundle savedInstanceState) {
            super.b(savedInstanceState);
            // The position comes from the "num" key written by QuizPagerAdapter; when g is null
            // the fragment falls back to index 0.
            questionIndex = g != null ? g.getInt("num") : 0;
        }

        @Override
        public View a(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.question_ragment, container, false);
            pageNumberView = root.findViewById(R.id.pageNumber);
            questionView = root.findViewById(R.id.questionText);
            answerList = root.findViewById(R.id.answerList);
            // questionIndex must lie within QuizData.questions, or get throws
            // IndexOutOfBoundsException.
            questionView.setText(QuizData.questions.get(questionIndex).text);
            // A 1-based counter: index 2 of 5 questions shows "3/5".
            pageNumberView.setText((questionIndex + 1) + "/" + QuizData.questions.size());
            answerAdapter = new AnswerAdapter();
            answerList.setAdapter(answerAdapter);
            return root;
        }

        /**
         * Non-static inner class so it can read the enclosing fragment's questionIndex; rows show
         * that question's answers in JSON order.
         */
        public class AnswerAdapter extends BaseAdapter {

            @Override
            public int getCount() {
                return QuizData.questions.get(questionIndex).answers.size();
            }

            @Override
            public Object getItem(int position) {
                // Returns the position itself, boxed, not the answer text; the position also
                // serves as the row id.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View view, ViewGroup parent) {
                // A recycled row is reused when given, and answer_row is inflated only when view
                // is null. Text and listener are set again each time, so a reused row never keeps
                // another answer's handler.
                View row = view;
                if (row == null) {
                    row = g().getLayoutInflater().inflate(R.layout.answer_row, parent, false);
                }
                TextView answerView = row.findViewById(R.id.txt_Answer);
                answerView.setText(QuizData.questions.get(questionIndex).answers.get(position));
                answerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The match ignores case. Any other answer leaves heroType as it was.
                        if (QuizData.questions.get(questionIndex).answers.get(position).equalsIgnoreCase("marvel")) {
                            // heroType is static, so it lasts across pages and the last match
                            // wins: "dc" on page 1 and then "Marvel" later leaves 1.
                            heroType = 1;
                        } else if (QuizData.questions.get(questionIndex).answers.get(position).equalsIgnoreCase("dc")) {
                            heroType = 2;
                        }
                        // Only index size - 1 ends the quiz. With 5 questions, a tap on index 4
                        // opens AnswerActivity, and taps on 0 to 3 move on.
                        if (questionIndex == QuizData.questions.size() - 1) {
                            Intent intent = new Intent(g(), AnswerActivity.class);
                            // Without a chosen side, heroes of both universes are offered
                            ArrayList<String> arrayList = new ArrayList<>();
                            if (heroType == 1) {
                                arrayList.addAll(QuizData.marvelHeroes);
                            } else if (heroType == 2) {
                                arrayList.addAll(QuizData.dcHeroes);
                            } else {
                                // Marvel names come first, then DC, each in JSON order.
                                arrayList.addAll(QuizData.marvelHeroes);
                                arrayList.addAll(QuizData.dcHeroes);
                            }
                            // The list travels as a Serializable extra under "hero", so the
                            // receiver must read that key.
                            intent.putExtra("hero", arrayList);
                            // If AnswerActivity is already in the task, these flags clear the
                            // activities above it and reuse it instead of stacking a second copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            a(intent);
                        } else {
                            // A new ParallaxFadeTransformer goes to viewPager.a with true before
                            // each move, then the page after questionIndex is selected.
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

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Any
     * IOException returns null, so onCreate skips parsing.
     */
    public String loadQuizJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("db_quiz3.json");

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
     * Both overrides read QuizData.questions at call time. a(int) builds a new QuestionFragment
     * for each position, and a() returns the question count.
     */
    public class QuizPagerAdapter extends r {

        public QuizPagerAdapter(j fm) {
            super(fm);
        }

        @Override
        public Fragment a(int position) {
            Fragment fragment = new QuestionFragment();
            Bundle args = new Bundle();
            // "num" must match the key QuestionFragment.b reads, or every page falls back to
            // question 0.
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
     * Fades a page by its distance from position 0 and shifts it against its offset.
     */
    public static class ParallaxFadeTransformer implements b.t.a.b_2.k {

        @Override
        public void a(View page, float position) {
            // At or beyond ±1 the page is fully transparent and shifted by width × position; at
            // 1.5 and width 400 that is 600.
            if (position <= -1.0F || position >= 1.0F) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(0.0f);
            } else if (position == 0.0F) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(1.0F);
            } else {
                // Worked numbers: at 0.5 the page moves by -0.5 × width at alpha 0.5; at -0.25 it
                // moves by +0.25 × width at alpha 0.75.
                page.setTranslationX(page.getWidth() * -position);
                page.setAlpha(1.0F - Math.abs(position));
            }
        }
    }
}
