package com.obmebex.ai.obteno.game.ui.gallery.quiz;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static com.obmebex.ai.obteno.game.ui.gallery.GalleryJobs.recordLaunches;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;
import com.obmebex.ai.obteno.game.ui.dialog.quizmode.UiDialogQuizmodeGame;
import com.obmebex.ai.obteno.game.ui.quiz.chapterreport.UiQuizChapterreportGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/**
 * The quiz gallery from the program's start: home -> course category -> the quiz tab ->
 * the gallery's tiles; a chapter quiz left half done opens the quiz mode dialog, whose "go on"
 * asks the launcher for the chapter quiz game to resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryQuizTest {

    /** Starts the app with chapter 1 of "a" done and its quiz played up to a game of two; opens the quiz gallery. */
    private static AppStart.Run toQuizGallery(StandInServer servers, int played, String... alsoDone) throws Exception {
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
        AppGlobals.lessonManager.completeChapter("a", "chapter1");
        for (String chapter : alsoDone) {
            AppGlobals.lessonManager.completeChapter("a", chapter);
        }
        LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
        quiz.setQuizId("a.chapter1");
        quiz.setQuizGames(Arrays.asList(new LessonInfoV3.QuizGameInfo(1, "a.quiz1", new String[0], 3, true),
                new LessonInfoV3.QuizGameInfo(2, "a.quiz2", new String[0], 0, false)));
        quiz.setCurrentQuizGameIndex(played);
        AppGlobals.lessonManager.setChapterQuiz("a", "chapter1", quiz);
        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue(waitFor(run, UiCourseCategoryGame.class, 240));
        assertTrue(until(run, 120, () -> !GameLauncher.getInstance().isInTransition()));
        tapOrPress(run, entity("tab_quiz"));
        assertTrue("the quiz gallery opens; now " + current(), waitFor(run, UiGalleryQuizGame.class, 900));
        assertTrue(until(run, 300, () -> ready(current())));
        return run;
    }

    /** The dialog's entity by name. */
    private static Entity dialogEntity(UiDialogQuizmodeGame dialog, String name) {
        for (Object o : ((JadeWorld) dialog.getWorld()).getAllEntities()) {
            if (name.equals(((Entity) o).getName())) {
                return (Entity) o;
            }
        }
        throw new AssertionError("no " + name + " in " + describe(dialog));
    }

    @Test
    public void aHalfDoneChapterQuizResumesThroughItsModeDialog() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = toQuizGallery(servers, 1);
            List<?> tiles = field(world(), "quizGroups");
            assertEquals("seven chapter quizzes and a lesson quiz for each letter", 26 * 8, tiles.size());

            UiDialogQuizmodeGame dialog = UiDialogQuizmodeGame.getInstance();
            tapOrPress(run, field(tiles.get(0), "spineIcon"));
            assertTrue("a's chapter 1 quiz opens its mode dialog",
                    until(run, 600, () -> shown(dialog) && ready(dialog)));
            assertArrayEquals(new String[] {"resume"}, dialog.getArguments());
            assertTrue(dialogEntity(dialog, "btn_resume_test").isVisible());

            // close: the dialog goes and the gallery takes touches again; the tile opens it again
            tapOrPress(run, dialogEntity(dialog, "btn_close"));
            assertTrue(until(run, 300, () -> !shown(dialog) && world().getContent().isEnabled()));
            tapOrPress(run, field(tiles.get(0), "spineIcon"));
            assertTrue(until(run, 600, () -> shown(dialog) && ready(dialog)));

            // "go on": the launcher is asked for the chapter quiz game (module quiz.chapter.main)
            List<String> asked = recordLaunches(new CopyOnWriteArrayList<>());
            tapOrPress(run, dialogEntity(dialog, "btn_resume_test"));
            until(run, 300, () -> !asked.isEmpty());
            assertEquals(Arrays.asList("com.obmebex.ai.obteno.game.quiz.chapter.main.QuizChapterMainGame"), asked);
        }
    }

    /**
     * The other branch: a finished chapter quiz opens the dialog with its report; the report
     * choice opens a's chapter 1 report, whose first result asks the launcher for that game to
     * review (a quiz game).
     */
    @Test
    public void aFinishedChapterQuizShowsItsReport() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = toQuizGallery(servers, 2);
            UiDialogQuizmodeGame dialog = UiDialogQuizmodeGame.getInstance();
            tapOrPress(run, field(((List<?>) field(world(), "quizGroups")).get(0), "spineIcon"));
            assertTrue(until(run, 600, () -> shown(dialog) && ready(dialog)));
            assertArrayEquals(new String[] {"report"}, dialog.getArguments());
            assertFalse(dialogEntity(dialog, "btn_resume_test").isVisible());

            tapOrPress(run, dialogEntity(dialog, "btn_report"));
            assertTrue("the chapter report opens; now " + current(), waitFor(run, UiQuizChapterreportGame.class, 900));
            assertArrayEquals(new String[] {"a", "chapter1"}, current().getArguments());
            assertTrue(until(run, 300, () -> ready(current())));

            List<String> asked = recordLaunches(new CopyOnWriteArrayList<>());
            List<Entity> results = field(world(), "buttonSlots");
            DialogJobs.press(run, results.get(0));
            until(run, 300, () -> !asked.isEmpty());
            assertEquals(Arrays.asList("com.obmebex.ai.obteno.game.a.quiz1.AQuiz1Game"), asked);
        }
    }

    /**
     * The payment gate: unpaid, a's chapter 2 quiz stays shut though chapter 2 is done (only
     * chapter 1 may be tried), as does a's lesson quiz; a tap asks a parent to buy (the parental
     * gate) and neither opens the mode dialog nor starts a quiz.
     */
    @Test
    public void unpaidQuizzesStayShut() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = toQuizGallery(servers, 0, "chapter2");
            List<?> tiles = field(world(), "quizGroups");
            assertTrue("a's chapter 1 quiz may be tried", (Boolean) field(tiles.get(0), "isAvailable"));
            assertTrue("a's chapter 2 is done", (Boolean) field(tiles.get(1), "isUnlocked"));
            assertFalse("but its quiz is not paid", (Boolean) field(tiles.get(1), "isAvailable"));
            assertFalse("nor is a's lesson quiz", (Boolean) field(tiles.get(7), "isAvailable"));

            List<String> asked = recordLaunches(new CopyOnWriteArrayList<>());
            tapOrPress(run, field(tiles.get(1), "spineIcon"));
            UiDialogParentalGame gate = UiDialogParentalGame.getInstance();
            assertTrue("a parent is asked to buy", until(run, 600, () -> shown(gate)));
            DialogJobs.frames(run, 60);
            assertFalse(shown(UiDialogQuizmodeGame.getInstance()));
            assertTrue("no quiz is started: " + asked, asked.isEmpty());
            assertTrue(current() instanceof UiGalleryQuizGame);
        }
    }
}
