/*
 * Starts the whole app twice under Robolectric against the same servers and checks that progress
 * written during the first run is read by the second. The first run must reach home with the
 * database open, no profile and chapter2 locked. The test then saves a profile, completes chapter1
 * and records a room item. It ends the activity and steps the first run until the database closes.
 * The second start must skip the agreement and read all three back.
 */
package com.obmebex.ai.obteno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.gdx.plugin.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * Progress saved in the Nitrite database by the running app (the profile, a finished
 * chapter, the room) is read back by a second start of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ProgressAfterRestartTest {

    @Test
    public void progressSavedInTheAppIsSeenByTheNextStart() throws Exception {
        // Try-with-resources keeps the same servers for both starts and closes them only after the
        // second one.
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run first = new AppStart().drive(null, 60, false, servers);
            assertTrue("the first start reaches the home screen", first.reached);
            assertTrue("the database is open once the app has started", Plugins.localDatabase.isOpen());
            assertFalse(AppGlobals.userProfile.hasProfile());
            // Chapter2 is locked here, so its unlock at the end can only come from the chapter1
            // completion saved in between.
            assertFalse(AppGlobals.lessonManager.isChapterUnlocked("a", "chapter2"));

            AppGlobals.userProfile.saveProfile("emma", "girl", 6);
            AppGlobals.lessonManager.completeChapter("a", "chapter1");
            AppGlobals.roomProfileStore.addCompletedItem("room1", "sofa");

            // The app quits as Android ends it: the activity is destroyed, libGDX disposes the
            // game launcher, which closes the database
            first.controller.pause().stop().destroy();
            // Closing happens while frames are stepped after destroy, so the loop keeps stepping
            // every 10 ms until the database is closed or 10 seconds (10_000 ms) have passed. The
            // assertion below fails if it is still open.
            long end = System.currentTimeMillis() + 10_000;
            while (Plugins.localDatabase.isOpen() && System.currentTimeMillis() < end) {
                AppStart.step(first, 0);
                Thread.sleep(10);
            }
            assertFalse("the database is closed when the app quits", Plugins.localDatabase.isOpen());

            AppStart.Run second = new AppStart().drive(null, 60, false, servers);
            assertTrue("the second start reaches the home screen", second.reached);
            // The agreement was answered on the first start and is not asked again.
            assertFalse("the agreement, once accepted, is not asked again", second.agreementShown);
            UserProfile profile = AppGlobals.userProfile.getProfile();
            assertNotNull("the profile is read back", profile);
            assertEquals("emma", profile.getName());
            assertEquals("girl", profile.getGender());
            assertTrue(AppGlobals.userProfile.shouldSkipOpening());
            assertTrue(AppGlobals.lessonManager.isChapterComplete("a", "chapter1"));
            assertTrue(AppGlobals.lessonManager.isChapterUnlocked("a", "chapter2"));
            // Completing chapter1 unlocks chapter2 only, and chapter3 stays locked.
            assertFalse(AppGlobals.lessonManager.isChapterUnlocked("a", "chapter3"));
            assertTrue(AppGlobals.roomProfileStore.hasCompletedItem("room1", "sofa"));
        }
    }
}
