package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entityWith;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.quiz.chapterreport.UiQuizChapterreportGame;
import com.obmebex.gdx.entity.Entity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * The chapter quiz's result dialog from the program's start: with chapter 1 of "a" done
 * and its quiz finished, the lesson map's chapter 1 quiz opens the result dialog (from the lesson),
 * whose result button opens the chapter report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class QuizFinishChapterDialogTest {

    @Test
    public void aFinishedChapterQuizShowsItsResultAndReport() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            DialogJobs.newProcess();
            DialogJobs.openingSeen();
            AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
            // Progress is written after the app starts but before the lesson map is opened, so the
            // map reads it when it is built.
            AppGlobals.lessonManager.completeChapter("a", "chapter1");
            LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
            quiz.setQuizId("a.chapter1");
            // Two quiz games with a current index of 2, equal to the number of games. The final
            // quiz test sets its finished quiz the same way.
            quiz.setQuizGames(Arrays.asList(new LessonInfoV3.QuizGameInfo(1, "a.quiz1", new String[0], 3, true),
                    new LessonInfoV3.QuizGameInfo(2, "a.quiz2", new String[0], 5, false)));
            quiz.setCurrentQuizGameIndex(2);
            AppGlobals.lessonManager.setChapterQuiz("a", "chapter1", quiz);

            Entity start = entity("btn_start");
            // Tapping before the start button is enabled could be lost, so the test waits for it.
            assertTrue(until(run, 120, start::isEnabled));
            tapOrPress(run, start);
            assertTrue(waitFor(run, UiCourseCategoryGame.class, 240));
            frames(run, 20);
            tapOrPress(run, entityWith("CategoryGroup", "category", "a"));
            assertTrue("the lesson map of a; now " + current(), waitFor(run, UiCourseLessonGame.class, 600));
            // The map's items are read and touched next, so the test waits until the map is ready.
            assertTrue(until(run, 600, () -> ready(current())));

            Map<String, List<?>> modules = field(world(), "moduleItemsByChapter");
            Object quizItem = null;
            // Scans chapter 1's module items for the one whose class is QuizModuleItem. If several
            // matched, the last one would win.
            for (Object item : modules.get("chapter1")) {
                if (item.getClass().getSimpleName().equals("QuizModuleItem")) {
                    quizItem = item;
                }
            }
            // The instance is fetched before the tap so that the wait below can poll that same
            // dialog.
            UiDialogQuizfinishchapterGame dialog = UiDialogQuizfinishchapterGame.getInstance();
            tapOrPress(run, field(quizItem, "button"));
            // This is the longest wait in the test, at up to 900 of until's steps.
            assertTrue("chapter 1's quiz shows its result", until(run, 900, () -> shown(dialog) && ready(dialog)));
            assertArrayEquals(new String[] {"a", "chapter1", "lesson"}, dialog.getArguments());

            tapOrPress(run, field(dialog.getWorld(), "resultButton"));
            assertTrue("the result button opens the chapter report; now " + current(),
                    waitFor(run, UiQuizChapterreportGame.class, 900));
            // After waitFor succeeds, current() is the chapter report, and its arguments name the
            // language and the chapter.
            assertArrayEquals(new String[] {"a", "chapter1"}, current().getArguments());
        }
    }
}
