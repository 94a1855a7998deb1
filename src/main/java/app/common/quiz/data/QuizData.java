/*
 * Four static fields shared by every reader in the process; each stays null until some code
 * assigns it, and a new assignment replaces it for all readers.
 */
package app.common.quiz.data;

import psn.quiz.pager.model.Question;

import java.util.ArrayList;

/**
 * The quiz that the quiz screen created last has loaded: its asset text, its questions and the
 * heroes of each side.
 */
public class QuizData {
    public static String quizJson;
    public static ArrayList<Question> questions;
    public static ArrayList<String> marvelHeroes;
    public static ArrayList<String> dcHeroes;
}
