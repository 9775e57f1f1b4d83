/*
 * Stores a hand-built chapter quiz result for "a" and "chapter2" through the lesson manager, then
 * opens the chapter report on the same lesson and chapter. The test reads the report's scene slots
 * and text entities. The first QuizGameInfo, whose last constructor argument is false, must show
 * mark_wrong and the second, with true, mark_right. Both games carry the "LETTERS" category label.
 * A press on the first result button must hand that exact stored QuizGameInfo to the quiz review
 * dialog in chapter-quiz mode.
 */
package com.obmebex.ai.obteno.game.ui.quiz.chapterreport;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.dialog.quizreview.UiDialogQuizreviewGame;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.plugin.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The quiz report of a chapter, from the start: the results a chapter quiz stored are
 * marked, each game is labelled with its quiz category, and a result's button opens its review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ChapterReportTest {

    @Test
    public void theChapterReportMarksAndLabelsEachResultAndOpensItsReview() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            assertTrue(run.reached);

            // What a finished chapter quiz stores (BaseChapterQuizWorld): two games, the first wrong
            LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
            quiz.setQuizId("a.chapter2");
            quiz.setQuizGames(Arrays.asList(new LessonInfoV3.QuizGameInfo(1, "a.quiz1", new String[0], 3, false),
                    new LessonInfoV3.QuizGameInfo(2, "a.quiz2", new String[0], 5, true)));
            // The current index is 2, equal to the number of stored games.
            quiz.setCurrentQuizGameIndex(2);
            AppGlobals.lessonManager.setChapterQuiz("a", "chapter2", quiz);

            // The lesson map's "check" on a finished chapter quiz
            UiQuizChapterreportGame report = UiQuizChapterreportGame.getInstance();
            // Lesson then chapter, the same keys the quiz was stored under, so the report finds
            // it.
            report.setArguments("a", "chapter2");
            Plugins.gameLauncher.startNewGame(report);
            assertTrue("the chapter report opens", waitFor(run, UiQuizChapterreportGame.class, 600));

            UiQuizChapterreportWorld world = report.getWorld();
            SpineAnimationEntity3 scene = field(world, "sceneEntity");
            // Slot mark_N follows game N; the attachment's name tells which mark is drawn.
            assertEquals("mark_wrong", scene.findSlotByName("mark_1").getAttachment().getName());
            assertEquals("mark_right", scene.findSlotByName("mark_2").getAttachment().getName());
            int labels = 0;
            // Every TextEntity whose text is exactly "LETTERS" is counted; two games give two
            // labels.
            for (Object entity : world.getAllEntities()) {
                if (entity instanceof TextEntity && "LETTERS".equals(((TextEntity) entity).getText())) {
                    labels++;
                }
            }
            assertEquals("each game is labelled with its category", 2, labels);

            List<BoneSlotEntity> buttons = field(world, "buttonSlots");
            press(run, buttons.get(0));
            UiDialogQuizreviewGame review = UiDialogQuizreviewGame.getInstance();
            // assertSame requires the very object that was stored, not an equal copy, so the first
            // button maps to the first game.
            assertSame(quiz.getQuizGames().get(0), review.getQuizInfo());
            assertEquals(UiDialogQuizreviewGame.CHAPTER_QUIZ, review.getQuizType());
        }
    }
}
