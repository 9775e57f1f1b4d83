package com.obmebex.ai.obteno.game.ui.course.category;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entityWith;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.newProcess;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.onStack;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.openingSeen;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * Course category -> lesson map, from the program's start: the home screen's start
 * button (the opening already seen) opens the course category; the letter "a" opens its lesson
 * map; a letter not owned does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiCourseCategoryScreenTest {

    /** Starts the app with the opening seen and goes from home to the course category. */
    static AppStart.Run toCategory(StandInServer servers) throws Exception {
        newProcess();
        openingSeen();
        AppStart.Run run = new AppStart().drive(null, 60, false, servers);
        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue("the course category comes after home; now " + current(),
                waitFor(run, UiCourseCategoryGame.class, 240));
        return run;
    }

    private static Entity letter(String category) {
        Entity group = entityWith("CategoryGroup", "category", category);
        assertNotNull("the letter " + category + " is shown; " + describe(current()), group);
        return group;
    }

    /**
     * The job: home -> course category -> the letter "a": the launcher takes the lesson map of
     * "a", told it came from the category. (The lesson map itself has no art here yet: it stops
     * in its onPrepare on the missing scene.)
     */
    @Test
    public void letterAOpensItsLessonMap() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = toCategory(servers);
            assertNotNull("the back button is up", field(world(), "navigationButton"));
            frames(run, 20);
            tapOrPress(run, letter("a"));
            UiCourseLessonGame lesson = UiCourseLessonGame.getInstance();
            assertTrue("the launcher takes the lesson map", until(run, 240, () ->
                    GameLauncher.getInstance().getPendingGame() == lesson || onStack(lesson)));
            assertArrayEquals(new String[] {"a"}, lesson.getArguments());
            assertEquals(UiCourseCategoryGame.getInstance().getGameName(), lesson.getProperty("previous.game"));
        }
    }

    /** The branch: a letter that is neither owned nor "a" stays shut (the billing stand-in answers unpaid). */
    @Test
    public void letterNotOwnedDoesNotOpen() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = toCategory(servers);
            frames(run, 20);
            Entity b = letter("b");
            assertFalse("b is not available", (Boolean) field(b, "isCategoryAvailable"));
            tapOrPress(run, b);
            frames(run, 120);
            assertFalse("no lesson map for b", onStack(UiCourseLessonGame.getInstance()));
            assertTrue(current() instanceof UiCourseCategoryGame);
        }
    }
}
