/*
 * A single shared quiz-review dialog game that names its asset set and holds the quiz data and
 * quiz type that the world reads in onPrepare. Both setters should be called before the dialog
 * prepares, since the world reads the quiz info without a null check.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizreview;

import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogQuizreviewGame extends BaseDialogGame<UiDialogQuizreviewWorld, UiDialogQuizreviewAsset> {

    /**
     * The world compares only against LESSON_QUIZ; any other value, including CHAPTER_QUIZ, runs
     * the chapter path.
     */
    public static final String LESSON_QUIZ = "lesson_quiz"; // 小测试
    public static final String CHAPTER_QUIZ = "chapter_quiz"; // 大测试

    private static UiDialogQuizreviewGame instance;

    private LessonInfoV3.QuizGameInfo quizInfo;
    private String quizType;

    public static UiDialogQuizreviewGame getInstance() {
        if (instance == null) {
            instance = new UiDialogQuizreviewGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    public LessonInfoV3.QuizGameInfo getQuizInfo() {
        return quizInfo;
    }

    public String getQuizType() {
        return quizType;
    }

    public void setQuizInfo(LessonInfoV3.QuizGameInfo quizInfo) {
        this.quizInfo = quizInfo;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }
}
