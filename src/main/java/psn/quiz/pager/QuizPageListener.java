/*
 * b_2 calls a with the new page index after each setCurrentItem, once for every registered
 * listener.
 */
package psn.quiz.pager;

import android.app.Activity;

import b.t.a.b_2;

/**
 * Listens to the quiz pager's page changes.
 */
public class QuizPageListener implements b_2.i {

    public QuizPageListener(Activity quiz) {
    }

    @Override
    public void a(int position) {
    }
}
