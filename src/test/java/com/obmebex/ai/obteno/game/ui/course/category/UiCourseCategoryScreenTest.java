package com.obmebex.ai.obteno.game.ui.course.category;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.home.Jobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Issue 11, course category -> lesson map, from the program's start: the home screen's start
 * button (the opening already seen) opens the course category; the letter "a" opens its lesson
 * map; a letter not owned does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiCourseCategoryScreenTest {

    /** Starts the app with the opening seen and goes from home to the course category. */
    static Jobs toCategory() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE)
                .edit().putBoolean("com.obmebex.ai.obteno.ui.home.play.opening", true).commit();
        Jobs jobs = Jobs.start(null);
        Entity start = Jobs.entity("btn_start");
        assertTrue(jobs.until(start::isEnabled, 120));
        jobs.tap(start);
        assertTrue("the course category comes after home; now " + Jobs.current(),
                jobs.waitFor(UiCourseCategoryGame.class, 240));
        return jobs;
    }

    private static Entity letter(String category) {
        Entity group = Jobs.entityWith("CategoryGroup", "category", category);
        assertNotNull("the letter " + category + " is shown; " + Jobs.entities(), group);
        return group;
    }

    /**
     * The job: home -> course category -> the letter "a": the launcher takes the lesson map of
     * "a", told it came from the category. (The lesson map itself has no art here yet: it stops
     * in its onPrepare on the missing scene.)
     */
    @Test
    public void letterAOpensItsLessonMap() throws Exception {
        try (Jobs jobs = toCategory()) {
            assertNotNull("the back button is up", Jobs.field(Jobs.world(), "navigationButton"));
            jobs.step(20);
            jobs.tap(letter("a"));
            UiCourseLessonGame lesson = UiCourseLessonGame.getInstance();
            assertTrue("the launcher takes the lesson map", jobs.until(() ->
                    GameLauncher.getInstance().getPendingGame() == lesson || Jobs.onStack(lesson), 240));
            assertArrayEquals(new String[] {"a"}, lesson.getArguments());
            assertEquals(UiCourseCategoryGame.getInstance().getGameName(), lesson.getProperty("previous.game"));
        }
    }

    /** The branch: a letter that is neither owned nor "a" stays shut (the billing stand-in answers unpaid). */
    @Test
    public void letterNotOwnedDoesNotOpen() throws Exception {
        try (Jobs jobs = toCategory()) {
            jobs.step(20);
            Entity b = letter("b");
            assertFalse("b is not available", (Boolean) Jobs.field(b, "isCategoryAvailable"));
            jobs.tap(b);
            jobs.step(120);
            assertFalse("no lesson map for b", Jobs.onStack(UiCourseLessonGame.getInstance()));
            assertTrue(Jobs.current() instanceof UiCourseCategoryGame);
        }
    }
}
