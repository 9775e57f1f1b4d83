/*
 * Goes from a fresh start to the dialogue gallery through GalleryJobs, with chapter 1 of "a" done
 * and nothing paid. It checks that there are 182 dialogue groups with chapter1 first, then taps
 * that group's icon. Success is seen only as the game provider being asked for the dialogue game's
 * class name, which is recorded in asked.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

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
 * The dialogue gallery from the program's start (home -> course category -> dialogue
 * tab): a dialogue a chapter; chapter 1's of "a", open unpaid, launches its dialogue game (not in
 * this build: the launcher is asked for it by name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryDialogueTest {

    @Test
    public void chapter1sDialogueLaunchesItsGame() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            List<String> asked = new ArrayList<>();
            // toCategory installs the recording proxy before the category screen opens, so every
            // findGameBy call made after the tap lands in asked.
            AppStart.Run run = GalleryJobs.toCategory(servers, 1, false, asked);
            assertTrue("the dialogue gallery opens", GalleryJobs.openTab(run, "tab_dialogue", UiGalleryDialogueGame.class));
            List<?> groups = field(world(), "groups");
            // 26 letters times 7 chapters gives 182 groups.
            assertEquals("seven chapters a letter", 26 * 7, groups.size());
            Object first = groups.get(0);
            assertEquals("chapter1", field(first, "chapterId"));
            tapOrPress(run, (Entity) field(first, "spineIcon"));
            assertTrue("the launcher is asked for a's first dialogue; asked " + asked, until(run, 300,
                    () -> asked.contains("com.obmebex.ai.obteno.game.a.dialogue1.ADialogue1Game")));
        }
    }
}
