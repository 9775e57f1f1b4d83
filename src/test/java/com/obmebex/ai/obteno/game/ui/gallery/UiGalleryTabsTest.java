/*
 * Drives the app from a fresh process to the course category screen with the local toCategory,
 * then checks the gallery tabs. With chapter 1 of "a" done, the song tab is visible, and a tap on
 * it makes the song gallery the current game with thirteen song groups, the first unavailable
 * while unpaid. Without that chapter, the song and vocabulary tabs are hidden. Each test opens its
 * own StandInServer in try-with-resources, so it is closed when the test ends, even after a failed
 * assertion.
 */
package com.obmebex.ai.obteno.game.ui.gallery;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.newProcess;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.onStack;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.openingSeen;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.gallery.song.UiGallerySongGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The galleries, from the program's start: the course category's tabs lead to them once
 * chapter 1 of "a" is done; before that they are hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryTabsTest {

    /** Starts the app (opening seen), marks chapter 1 of "a" done or not, and goes home -> course category. */
    static AppStart.Run toCategory(StandInServer servers, boolean chapter1Done) throws Exception {
        // Both run before drive, so the state they set is already in place when the app starts.
        newProcess();
        openingSeen();
        AppStart.Run run = new AppStart().drive(null, 60, false, servers);
        // Marked after the app is running but before the start tap, so the category screen,
        // reached only later, sees the chapter as done or not.
        if (chapter1Done) {
            AppGlobals.lessonManager.completeChapter("a", "chapter1");
        }
        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue(waitFor(run, UiCourseCategoryGame.class, 240));
        // Waiting out the launcher's transition keeps the test from reading tab visibility while
        // it is still changing.
        assertTrue("the category screen settles", until(run, 120, () -> !GameLauncher.getInstance().isInTransition()));
        return run;
    }

    /** The job: the song tab opens the song gallery. */
    @Test
    public void songTabOpensTheSongGallery() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = toCategory(servers, true);
            Entity tab = entity("tab_song");
            assertTrue("the song tab is shown once chapter 1 of a is done", tab.isVisible());
            tapOrPress(run, tab);
            JadeGame<?, ?> gallery = UiGallerySongGame.getInstance();
            // Either condition counts, because the launch may move past the pending stage and put
            // the gallery on the stack before this check runs.
            assertTrue("the launcher takes the song gallery", until(run, 180, () ->
                    GameLauncher.getInstance().getPendingGame() == gallery || onStack(gallery)));
            assertTrue("the song gallery opens", waitFor(run, UiGallerySongGame.class, 600));
            java.util.List<?> groups = field(world(), "songGroups");
            // Thirteen groups, one for each letter from a to m, with "a" first.
            assertEquals("thirteen songs, a to m", 13, groups.size());
            assertEquals("a", field(groups.get(0), "category"));
            // No purchase is made on this path, so the first song group must report itself closed.
            assertFalse("unpaid, song a (chapter 2) is not open", (Boolean) field(groups.get(0), "isAvailable"));
        }
    }

    /** The branch: before chapter 1 of "a" is done the gallery tabs are hidden. */
    @Test
    public void tabsHiddenBeforeChapter1() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            // False leaves chapter 1 undone, so both gallery tabs must be hidden.
            AppStart.Run run = toCategory(servers, false);
            assertFalse(entity("tab_song").isVisible());
            assertFalse(entity("tab_vocabulary").isVisible());
        }
    }
}
