/*
 * Drives the app from its start with the servers started and published, stores a finished
 * three-game quiz for lesson "a" whose second game is wrong, then launches the lesson report. It
 * reads the report world's private fields by name to check the marks and visible slots, then
 * presses a result's button and checks the quiz review it opens. The report is handed only the
 * lesson id, so the quiz must be stored under that id before the report is launched.
 */
package com.obmebex.ai.obteno.game.ui.quiz.lessonreport;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.dialog.quizreview.UiDialogQuizreviewGame;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The quiz report of a lesson, from the start: the results a lesson quiz stored are shown
 * as right/wrong marks, and a result's button opens its review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class QuizReportsTest {

    @Test
    public void theLessonReportMarksEachStoredResultAndOpensItsReview() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            // The rest of the test relies on run.reached, which tells whether the drive got the
            // app started.
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            assertTrue(run.reached);

            // What a finished lesson quiz stores (BaseLessonQuizWorld): three games, the second wrong
            LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
            quiz.setQuizId("a.final");
            quiz.setQuizGames(Arrays.asList(game(0, true), game(1, false), game(2, true)));
            // Index 3 is one past the last of the three games, as for a quiz played to its end.
            quiz.setCurrentQuizGameIndex(3);
            AppGlobals.lessonManager.setLessonQuiz("a", quiz);

            // The lesson map's "view report"
            UiQuizLessonreportGame report = UiQuizLessonreportGame.getInstance();
            // The id must match the key given to setLessonQuiz, or the report would find no stored
            // quiz.
            report.setArguments("a");
            Plugins.gameLauncher.startNewGame(report);
            assertTrue("the lesson report opens", waitFor(run, UiQuizLessonreportGame.class, 600));

            UiQuizLessonreportWorld world = report.getWorld();
            // field reads a private field of the world by its name.
            SpineAnimationEntity3 scene = field(world, "sceneEntity");
            // Mark slots are numbered from 1, so mark_2 belongs to the game at list index 1, the
            // wrong one.
            assertEquals("mark_right", scene.findSlotByName("mark_1").getAttachment().getName());
            assertEquals("mark_wrong", scene.findSlotByName("mark_2").getAttachment().getName());
            assertEquals("mark_right", scene.findSlotByName("mark_3").getAttachment().getName());
            List<BoneSlotEntity> slots = field(world, "quizSlots");
            // There are 16 quiz slots whatever the quiz length; with three games only indices 0 to
            // 2 are shown.
            assertEquals(16, slots.size());
            assertTrue(slots.get(2).isVisible());
            assertFalse("slots beyond the quiz count are hidden", slots.get(3).isVisible() || slots.get(4).isVisible());

            List<BoneSlotEntity> buttons = field(world, "buttonSlots");
            // Button index 1 is the second result, the wrong game.
            press(run, buttons.get(1));
            UiDialogQuizreviewGame review = UiDialogQuizreviewGame.getInstance();
            // assertSame checks that the review gets the very object stored in the quiz, not an
            // equal one.
            assertSame("the second button opens the review of the second game", quiz.getQuizGames().get(1), review.getQuizInfo());
            assertEquals(UiDialogQuizreviewGame.LESSON_QUIZ, review.getQuizType());
            // The review also carries the lesson id as its first argument.
            assertEquals("a", review.getArguments()[0]);
        }
    }

    private static LessonInfoV3.QuizGameInfo game(int index, boolean correct) {
        // The name counts from 1, so index 1 gives "quiz.game2"; the index is also passed as the
        // fourth argument.
        return new LessonInfoV3.QuizGameInfo(index, "quiz.game" + (index + 1), new String[0], index, correct);
    }
}
