package com.obmebex.ai.obteno.game.ui.gallery.pronunciation;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.gallery.GalleryJobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.log.AppRuntimeException;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The pronunciation gallery from the program's start (home -> course category ->
 * pronunciation tab): a letter whose course is paid and done launches its pronunciation game once its island is done (not
 * in this build: the launcher is asked for it by name); unpaid, the letter stays shut.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryPronunciationTest {

    private static final String GAME = "com.obmebex.ai.obteno.game.a.pronunciation.APronunciationGame";

    @Test
    public void thenPaidAndDoneItLaunchesItsGame() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            List<String> asked = new ArrayList<>();
            AppStart.Run run = GalleryJobs.toCategory(servers, 7, true, asked);
            // the island, the lesson's first module, is done (the call its game makes when it ends)
            AppGlobals.lessonManager.completeLessonModule("a", LessonInfoV3.ISLAND);
            assertTrue("the gallery opens", GalleryJobs.openTab(run, "tab_pronunciation", UiGalleryPronunciationGame.class));
            Object a = ((List<?>) field(world(), "categoryGroups")).get(0);
            assertEquals("a", field(a, "category"));
            assertTrue((Boolean) field(a, "isAvailable"));
            try {
                tapOrPress(run, (Entity) field(a, "imageIcon"));
            } catch (AppRuntimeException absent) {
                // the launcher refuses the game it was given: the pronunciation games are not in this build
            }
            assertTrue("the launcher is asked for a's pronunciation game; asked " + asked,
                    until(run, 300, () -> asked.contains(GAME)));
        }
    }

    /** The rule for a locked letter: paid, but before its island is done a tap launches nothing. */
    @Test
    public void lockedUntilItsIslandIsDone() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            List<String> asked = new ArrayList<>();
            AppStart.Run run = GalleryJobs.toCategory(servers, 7, true, asked);
            assertTrue("the gallery opens", GalleryJobs.openTab(run, "tab_pronunciation", UiGalleryPronunciationGame.class));
            Object a = ((List<?>) field(world(), "categoryGroups")).get(0);
            assertTrue((Boolean) field(a, "isAvailable"));
            assertFalse((Boolean) field(a, "isUnlocked"));
            tapOrPress(run, (Entity) field(a, "imageIcon"));
            frames(run, 120);
            assertFalse("no pronunciation game is asked for; asked " + asked, asked.contains(GAME));
            assertTrue("the gallery stays", current() instanceof UiGalleryPronunciationGame);
        }
    }

    /**
     * The rule for unpaid content: even a finished letter is shut (its lock shown). (A tap would
     * start the purchase behind the parental gate.)
     */
    @Test
    public void shutWhileUnpaid() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = GalleryJobs.toCategory(servers, 7, false, new ArrayList<>());
            AppGlobals.lessonManager.completeLessonModule("a", LessonInfoV3.ISLAND);
            assertTrue("the gallery opens", GalleryJobs.openTab(run, "tab_pronunciation", UiGalleryPronunciationGame.class));
            Object a = ((List<?>) field(world(), "categoryGroups")).get(0);
            assertTrue((Boolean) field(a, "isUnlocked"));
            assertFalse((Boolean) field(a, "isAvailable"));
            assertEquals("the icon and its lock", 2, ((List<?>) field(a, "entities")).size());
        }
    }
}
