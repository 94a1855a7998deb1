/*
 * Holds a question's text and its answers; the answer list starts empty rather than null.
 */
package psn.quiz.pager.model;

import java.util.ArrayList;

/**
 * One quiz question and its answers.
 */
public class Question {
    public String text;
    public ArrayList<String> answers = new ArrayList<>();
}
