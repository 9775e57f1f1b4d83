package com.obmebex.ai.obteno.game.ui.gallery.family;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.gallery.GalleryJobs;
import com.obmebex.gdx.entity.Entity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The family gallery from the program's start (home -> course category -> family tab):
 * a family of each letter's chapter 3 and 7 (chapter 1 and 7 for "a"); chapter 1's of "a", open
 * unpaid, launches its family game (not in this build: the launcher is asked for it by name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryFamilyTest {

    @Test
    public void aFamilyOfAFinishedChapterLaunchesItsGame() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            List<String> asked = new ArrayList<>();
            AppStart.Run run = GalleryJobs.toCategory(servers, 1, false, asked);
            assertTrue("the family gallery opens", GalleryJobs.openTab(run, "tab_family", UiGalleryFamilyGame.class));
            List<?> groups = field(world(), "familyGroups");
            assertEquals("two families a letter", 52, groups.size());
            Object first = groups.get(0);
            assertEquals("family2", field(first, "familyId"));
            assertEquals("chapter1", field(first, "chapterId"));
            tapOrPress(run, (Entity) field(first, "spineIcon"));
            assertTrue("the launcher is asked for a's family2 game; asked " + asked, until(run, 300,
                    () -> asked.contains("com.obmebex.ai.obteno.game.a.family2.AFamily2Game")));
        }
    }
}
