package com.obmebex.ai.obteno.game.ui.course.summary;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entityWith;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.entity.Entity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * Course category -> lesson map -> lesson summary, from the program's start: chapter 1
 * of lesson "a" is done (recorded by the call a scene game makes on its chapter's last scene), so
 * the lesson map's summary button opens the summary, which shows chapter 1's dialogue and extra
 * knowledge open and the others shut; its back button returns to the lesson map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiCourseSummaryScreenTest {

    /** The summary's cards of a kind (an inner class's simple name): how many, and how many take taps. */
    private static List<Integer> cards(String kind) {
        int all = 0;
        int open = 0;
        for (Object o : world().getAllEntities()) {
            if (o.getClass().getSimpleName().equals(kind)) {
                all++;
                open += ((Entity) o).getTouchListeners().isEmpty() ? 0 : 1;
            }
        }
        return Arrays.asList(all, open);
    }

    @Test
    public void finishedChapterOpensTheSummaryFromTheLessonMap() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            DialogJobs.newProcess();
            DialogJobs.openingSeen();
            AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
            // the last scene of chapter 1 records the chapter so (BaseSceneWorld.logSceneStart); the
            // lesson map's first tutorial ended with the tap that opened chapter 1
            AppGlobals.lessonManager.completeChapter("a", "chapter1");
            AppGlobals.tutorialManager.completeTutorial("ui.course.lesson.chapter1.start");

            Entity start = entity("btn_start");
            assertTrue(until(run, 120, start::isEnabled));
            tapOrPress(run, start);
            assertTrue("the course category; now " + current(), waitFor(run, UiCourseCategoryGame.class, 240));
            frames(run, 20);
            tapOrPress(run, entityWith("CategoryGroup", "category", "a"));
            assertTrue("the lesson map of a; now " + current(), waitFor(run, UiCourseLessonGame.class, 600));
            // the lesson map shows chapter 1 done (its tutorial), then the summary button takes taps
            assertTrue("the chapter 1 tutorial ends", until(run, 1800,
                    () -> AppGlobals.tutorialManager.isTutorialComplete("ui.course.lesson.chapter1.complete")));
            Entity summaryButton = field(world(), "summaryButton");
            assertFalse("the summary button reacts", summaryButton.getTouchListeners().isEmpty());
            tapOrPress(run, summaryButton);
            assertTrue("the summary comes up; now " + current(), waitFor(run, UiCourseSummaryGame.class, 600));
            assertArrayEquals(new String[] {"a"}, current().getArguments());
            assertEquals(Arrays.asList("chapter1"), field(world(), "unlockedItems"));
            // its first visit's guide runs, then it takes touches
            assertTrue("the summary's guide ends", until(run, 1800, () -> world().isEnabled()));
            // chapter 1's extra knowledge is open, the other chapters' shut
            assertEquals(Arrays.asList(AppGlobals.extraKnowledgeTable.entriesForLetter("a").size(),
                    AppGlobals.extraKnowledgeTable.entriesForLetterAndChapter("a", "chapter1").size()),
                    cards("ExtraKnowledgeGroup"));

            tapOrPress(run, field(world(), "navigationButton"));
            assertTrue("back to the lesson map; now " + current(), waitFor(run, UiCourseLessonGame.class, 600));
        }
    }
}
