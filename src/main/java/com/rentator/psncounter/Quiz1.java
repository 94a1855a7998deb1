/*
 * Quiz screen that reads a JSON asset into the static lists of QuizData and shows one question per
 * page of a CustomViewPager. onCreate loads the text with loadQuizJson, turns every entry of
 * "quiz" into a Question and the "marvel" and "DC" arrays under "superheros" into two name lists,
 * then attaches QuizPagerAdapter, which makes a QuestionFragment per question index. Tapping an
 * answer records a side in the static selectedHero when the answer reads marvel or dc and moves to
 * the next page; on the last question it opens AnswerActivity with the matching name list.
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

import psn.quiz.pager.QuizPageListener;
import psn.quiz.pager.model.Question;

import b.b.k.l;
import b.j.a.j;
import b.j.a.r;

import com.rentator.psncounter.Utils.CustomViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.quiz.data.QuizData;

public class Quiz1 extends l
{
    public QuizPagerAdapter pagerAdapter;
    /**
     * -1 means no choice. onCreate sets it back to -1 for each new run.
     */
    public static int selectedHero = -1;
    public static CustomViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz1);
        // A new run starts with no side chosen; a screen recreated from saved state keeps it.
        if (savedInstanceState == null) {
            selectedHero = -1;
        }

        // QuizData is shared static state, so each onCreate replaces its text and its question
        // list; the two hero lists are replaced only once parsing gets that far.
        QuizData.quizJson = loadQuizJson();
        QuizData.questions = new ArrayList();
        // If the asset can't be read, questions stays empty and the adapter reports zero pages. A
        // JSONException keeps the questions added before it, and the hero lists keep what they
        // held before if the error comes earlier than their rebuild.
        if (QuizData.quizJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(QuizData.quizJson);
                JSONArray jsonArray = jsonObject.getJSONArray("quiz");
                Question question;
                // Each entry needs a string "question" and an array "answer"; answers keep file
                // order, which is the order of the rows on the page.
                for (int i = 0; i < jsonArray.length(); i++) {
                    question = new Question();
                    JSONObject questionObject = jsonArray.getJSONObject(i);
                    question.text = questionObject.getString("question");
                    JSONArray answersArray = questionObject.getJSONArray("answer");
                    for (int j = 0; j < answersArray.length(); j++) {
                        question.answers.add(answersArray.getString(j));
                    }
                    QuizData.questions.add(question);
                }
                JSONObject heroesObject = jsonObject.getJSONObject("superheros");
                JSONArray marvelArray = heroesObject.getJSONArray("marvel");
                QuizData.marvelHeroes = new ArrayList();
                for (int i =  0; i < marvelArray.length(); i++) {
                    QuizData.marvelHeroes.add(marvelArray.getString(i));
                }
                JSONArray dcArray = heroesObject.getJSONArray("DC");
                QuizData.dcHeroes = new ArrayList();
                for (int i =  0; i < dcArray.length(); i++) {
                    QuizData.dcHeroes.add(dcArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        pager = findViewById(R.id.pager);
        pagerAdapter = new QuizPagerAdapter(g());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        pager.a(new QuizPageListener(this));
    }

    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and returns
     * it; if opening or reading throws, it prints the stack trace and returns null.
     */
    public String loadQuizJson() {
        InputStream is = null;
        String json =null;
        try {
            is = getAssets().open("db_quiz1.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Builds a new QuestionFragment for position i with i stored under "num", which the fragment
     * reads back as questionIndex; a() returns questions.size(), so with 5 questions the positions
     * run 0 to 4.
     */
    public class QuizPagerAdapter extends r
    {
        public QuizPagerAdapter(j fm)
         {
            super(fm);
        }

        @Override
        public Fragment a(int i) {
            Fragment fragment = new QuestionFragment();
            Bundle args = new Bundle();
            args.putInt("num", i);
            fragment.e(args);
            return fragment;
        }

        @Override
        public int  a() {
            return QuizData.questions.size();
        }
    }

    public static class QuestionFragment extends Fragment {
        public AnswerAdapter answerAdapter;
        public ListView answerList;
        public int questionIndex = -1;
        public TextView pageNumber;
        public TextView questionText;

        @Override
        public void b(Bundle savedInstanceState)
         {
            super.b(savedInstanceState);
            // If g is null the page falls back to index 0, the first question.
            questionIndex = g != null ? g.getInt("num") : 0;
        }

        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.question_ragment, container, false);
            pageNumber = rootView.findViewById(R.id.pageNumber);
            questionText = rootView.findViewById(R.id.questionText);
            answerList = rootView.findViewById(R.id.answerList);
            questionText.setText(QuizData.questions.get(questionIndex).text);
            // Shows a 1-based position over the total, so index 0 of 5 questions reads "1/5".
            pageNumber.setText((questionIndex + 1) + "/" + QuizData.questions.size());
            answerAdapter = new AnswerAdapter();
            answerList.setAdapter(answerAdapter);
            return rootView;
        }

        /**
         * Rows are the answers of this page's question; getItem and getItemId both give the row
         * position, not the answer text.
         */
        public class AnswerAdapter extends BaseAdapter
        {
            @Override
            public int getCount()
            {
                return QuizData.questions.get(questionIndex).answers.size();
            }
            @Override
            public Object getItem(int index) {
                return index;
            }

            @Override
            public long getItemId(int index) {
                return index;
            }

            @Override
            public View getView(int idx, View view, ViewGroup viewGroup) {
                // A passed-in row is reused and answer_row is inflated only when none is given;
                // text and click listener are set on every call, so a reused row never keeps an
                // earlier answer's listener.
                if (view == null) {
                    view = g().getLayoutInflater().inflate(R.layout.answer_row, viewGroup, false);
                }
                TextView textView = view.findViewById(R.id.txt_Answer);
                textView.setText(QuizData.questions.get(questionIndex).answers.get(idx));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Matching ignores case, so "Marvel" or "DC" count too; any other answer
                        // leaves selectedHero unchanged, so an earlier pick carries over to later
                        // pages.
                        if (QuizData.questions.get(questionIndex).answers.get(idx).equalsIgnoreCase("marvel")) {
                            selectedHero = 1;
                        } else if (QuizData.questions.get(questionIndex).answers.get(idx).equalsIgnoreCase("dc")) {
                            selectedHero = 2;
                        }
                        // With 3 questions, a tap on index 2 builds the list and returns before
                        // any paging. selectedHero 1 sends only the marvel names, 2 only the DC
                        // names, and -1 both lists, marvel names first.
                        if (questionIndex == QuizData.questions.size() - 1) {
                            Intent intent = new Intent(g(), AnswerActivity.class);
                            ArrayList arrayList = new ArrayList();
                            if (selectedHero == 1) {
                                arrayList.addAll(QuizData.marvelHeroes);
                            } else if (selectedHero == 2) {
                                arrayList.addAll(QuizData.dcHeroes);
                            } else {
                                arrayList.addAll(QuizData.marvelHeroes);
                                arrayList.addAll(QuizData.dcHeroes);
                            }
                            // ArrayList is Serializable, so the list travels in the intent as a
                            // Serializable extra under the key "hero".
                            intent.putExtra("hero", arrayList);
                            a(intent);
                            return;
                        }
                        pager.a(true,new  DepthPageTransformer());
                        pager.setCurrentItem(questionIndex + 1);
                        // Clears the pressed state of the tapped row after the page change.
                        v.setPressed(false);
                    }
                });
                return view;
            }
        }
    }

    /**
     * At position -1 or below, or 1 or above, the view is shifted by position widths and hidden;
     * at exactly 0 it sits unshifted and opaque; in between it shifts the opposite way and fades
     * linearly, so position 0.25 gives translationX of -0.25 times the width and alpha 0.75.
     */
    public static class DepthPageTransformer implements b.t.a.b_2.k {
        @Override
        public void a(View view, float position) {
            if (position <= -1.0f || position >= 1.0f) {
                view.setTranslationX(view.getWidth() * position);
                view.setAlpha(0.0f);
            } else if (position == 0.0f) {
                view.setTranslationX(view.getWidth() * position);
                view.setAlpha(1.0f);
            } else {
                view.setTranslationX(view.getWidth() * (-position));
                view.setAlpha(1.0f - Math.abs(position));
            }
        }
    }
}
