package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.quiz.lessonreport.UiQuizLessonreportGame;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The lesson quiz's final result dialog from the program's start. Its one caller,
 * BaseLessonQuizWorld.reset at the end of a lesson quiz, is a scene part not in this build (the
 * lesson quiz games): the test opens the dialog as that caller does (the lesson, the score the quiz
 * loader works out, a listener, a popup) over the running app. The score shows in its digit slots;
 * the result button hands on to the listener, whose lesson report (as the caller starts it) closes
 * the dialog; shown again with full marks, its close button hands on the close.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class QuizFinishFinalDialogTest {

    private static String digit(SpineAnimationEntity3 scene, String slot) {
        return scene.findSlotByName(slot).getAttachment().getName();
    }

    /** Shows the dialog as BaseLessonQuizWorld.reset does; answers its scene once it takes touches. */
    private static SpineAnimationEntity3 show(AppStart.Run run, int score, UiDialogQuizfinishfinalGame.Listener listener) {
        UiDialogQuizfinishfinalGame dialog = UiDialogQuizfinishfinalGame.getInstance();
        dialog.setArguments("a", String.valueOf(score));
        dialog.setListener3(listener);
        Plugins.gameLauncher.addPopupGame(dialog);
        assertTrue("the dialog is shown; now " + current(), until(run, 900, () -> shown(dialog) && ready(dialog)));
        return field(dialog.getWorld(), "sceneEntity");
    }

    @Test
    public void theLessonQuizScoreShowsAndItsButtonsHandOn() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            DialogJobs.newProcess();
            AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
            assertTrue(run.reached);

            // what the lesson quiz of "a" leaves at its end: five questions, four right
            LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
            quiz.setQuizId("a.final");
            List<LessonInfoV3.QuizGameInfo> games = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                games.add(new LessonInfoV3.QuizGameInfo(i + 1, "a.quiz", new String[0], i, i != 3));
            }
            quiz.setQuizGames(games);
            quiz.setCurrentQuizGameIndex(5);
            AppGlobals.lessonManager.setLessonQuiz("a", quiz);
            AppGlobals.lessonManager.completeLessonModule("a", LessonInfoV3.QUIZ);
            int score = AppGlobals.quizLoader.getCompletionPercent(quiz);
            assertEquals(80, score);

            List<String> heard = new ArrayList<>();
            UiDialogQuizfinishfinalGame.Listener listener = new UiDialogQuizfinishfinalGame.Listener() {
                @Override public void onResult() {
                    heard.add("result");
                    UiQuizLessonreportGame report = UiQuizLessonreportGame.getInstance();
                    report.setArguments("a");
                    Plugins.gameLauncher.startNewGame(report);
                }
                @Override public void onRestart() { heard.add("restart"); }
                @Override public void onClose() { heard.add("close"); }
            };
            UiDialogQuizfinishfinalGame dialog = UiDialogQuizfinishfinalGame.getInstance();
            SpineAnimationEntity3 scene = show(run, score, listener);
            assertEquals("number8 number0", digit(scene, "number_2_2") + " " + digit(scene, "number_2_1"));
            assertFalse(scene.getBoneSlot("number_1").isVisible() || scene.getBoneSlot("number_3").isVisible());

            tapOrPress(run, field(dialog.getWorld(), "resultButton"));
            assertTrue("the result button hands on", until(run, 60, () -> !heard.isEmpty()));
            assertTrue("the report opens and the dialog goes; now " + describe(current()),
                    waitFor(run, UiQuizLessonreportGame.class, 900) && until(run, 300, () -> !shown(dialog)));
            frames(run, 30);

            scene = show(run, 100, listener);
            assertEquals("number1 number0 number0", digit(scene, "number_3_3") + " " + digit(scene, "number_3_2") + " " + digit(scene, "number_3_1"));
            tapOrPress(run, field(dialog.getWorld(), "closeButton"));
            assertTrue(until(run, 60, () -> heard.size() == 2));
            frames(run, 30);
            assertEquals(Arrays.asList("result", "close"), heard);
        }
    }
}
