/*
 * Second quiz screen: onCreate rebuilds the shared QuizData lists from db_quiz2.json, the pager
 * shows one QuestionFragment per question, and the last answer starts AnswerActivity with the hero
 * names picked by the recorded side. Unlike Quiz1, that final intent also carries CLEAR_TOP and
 * SINGLE_TOP. Both quiz screens write the same QuizData fields, so whichever ran onCreate last
 * decides what every page reads, while selectedHero and pager here are statics of this class,
 * separate from Quiz1's.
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

/**
 * Same flow as Quiz1, but it reads db_quiz2.json, fills the same shared QuizData and uses
 * QuizPageListener.
 */
public class Quiz2 extends l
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
        setContentView(R.layout.activity_quiz2);
        // A new run starts with no side chosen; a screen recreated from saved state keeps it.
        if (savedInstanceState == null) {
            selectedHero = -1;
        }
        // The question list is replaced on every onCreate, even when the asset load fails, so a
        // failed read leaves zero questions rather than the previous quiz's.
        QuizData.quizJson = loadQuizJson();
        QuizData.questions = new ArrayList();
        // A JSONException stops parsing where it occurs; questions parsed before it stay, and the
        // marvel and DC lists keep their earlier contents if the error comes before they are
        // rebuilt.
        if (QuizData.quizJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(QuizData.quizJson);
                JSONArray jsonArray = jsonObject.getJSONArray("quiz");
                Question question;
                // Every entry must carry "question" as a string and "answer" as an array; answers
                // are added in file order and appear as rows in that order.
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
                for (int i = 0; i < marvelArray.length(); i++) {
                    QuizData.marvelHeroes.add(marvelArray.getString(i));
                }
                JSONArray dcArray = heroesObject.getJSONArray("DC");
                QuizData.dcHeroes = new ArrayList();
                for (int i = 0; i < dcArray.length(); i++) {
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
     * Same read as in Quiz1 but of db_quiz2.json: one buffer sized by available(), decoded as
     * UTF-8, or null after printing the stack trace when an IOException is thrown.
     */
    public String loadQuizJson() {
        InputStream is = null;
        String json =null;
        try {
            is = getAssets().open("db_quiz2.json");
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
     * Position i becomes a QuestionFragment whose "num" argument is i; the count is
     * questions.size(), so 4 questions give positions 0 to 3.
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
            // A null g leaves the page on index 0.
            questionIndex = g != null ? g.getInt("num") : 0;
        }

        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.question_ragment, container, false);
            pageNumber = rootView.findViewById(R.id.pageNumber);
            questionText = rootView.findViewById(R.id.questionText);
            answerList = rootView.findViewById(R.id.answerList);
            questionText.setText(QuizData.questions.get(questionIndex).text);
            // Position is shown 1-based, so index 2 of 4 questions reads "3/4".
            pageNumber.setText((questionIndex + 1) + "/" + QuizData.questions.size());
            answerAdapter = new AnswerAdapter();
            answerList.setAdapter(answerAdapter);
            return rootView;
        }

        /**
         * One row per answer of the current question; getItem and getItemId return the row
         * position itself.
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
                // Only inflates answer_row when no row is passed in; the text and a fresh click
                // listener are applied on every call, so a reused row shows and reacts to the
                // right answer.
                if (view == null) {
                    view = g().getLayoutInflater().inflate(R.layout.answer_row, viewGroup, false);
                }
                TextView textView = view.findViewById(R.id.txt_Answer);
                textView.setText(QuizData.questions.get(questionIndex).answers.get(idx));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Case is ignored when matching "marvel" and "dc"; other answers leave
                        // selectedHero as it was, so a side chosen earlier still counts on the
                        // last page.
                        if (QuizData.questions.get(questionIndex).answers.get(idx).equalsIgnoreCase("marvel")) {
                            selectedHero = 1;
                        } else if (QuizData.questions.get(questionIndex).answers.get(idx).equalsIgnoreCase("dc")) {
                            selectedHero = 2;
                        }
                        // Only the last page leaves the quiz; with 4 questions that is index 3.
                        // selectedHero 1 gives the marvel names, 2 the DC names, and -1, when no
                        // side was ever picked, both lists with marvel names first.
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
                            intent.putExtra("hero", arrayList);
                            // If AnswerActivity is already on the back stack, these flags reuse
                            // that instance and remove the activities above it instead of adding a
                            // second copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            a(intent);
                            return;
                        }
                        pager.a(true,new  DepthPageTransformer());
                        pager.setCurrentItem(questionIndex + 1);
                        // Removes the pressed highlight from the tapped row once the pager has
                        // moved.
                        v.setPressed(false);
                    }
                });
                return view;
            }
        }
    }

    /**
     * Positions at or beyond -1 and 1 are shifted by position widths and made invisible; position
     * 0 stays in place and fully opaque; values between shift the other way and fade, so -0.5
     * gives translationX of 0.5 times the width and alpha 0.5.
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
