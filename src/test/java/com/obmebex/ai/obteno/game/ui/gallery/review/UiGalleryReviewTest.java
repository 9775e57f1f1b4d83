/*
 * Opens the review gallery through GalleryJobs and picks tiles of letter "a" by chapter and first
 * game id. With one chapter done and nothing paid, the chapter 1 review that begins with
 * review.game99 launches on a tap: the provider is asked for its class, and the review launcher
 * records the id. With two chapters done and the first tier bought, the chapter 3 review that
 * begins with review.game231 shows the review mode dialog. Its hard button launches game 203, and
 * 231 is neither asked for nor recorded.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.reviewmode.UiDialogReviewmodeGame;
import com.obmebex.ai.obteno.game.ui.gallery.GalleryJobs;
import com.obmebex.gdx.entity.Entity;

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
 * The review gallery from the program's start (home -> course category -> review tab):
 * a review of one game launches it (the launcher is asked for it by its class name); a review of two games (chapter 3 of "a": paid, chapters 1 and 2 done)
 * asks easy or hard in the review mode dialog, and hard launches the second.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryReviewTest {

    /**
     * Package prefix of the review game classes; the id review.game99 is expected to launch GAMES
     * plus "game99.ReviewGame99Game".
     */
    private static final String GAMES = "com.obmebex.ai.obteno.game.review.";

    /** The gallery's tile of the letter and chapter whose review has the given first game. */
    private static Object tile(String chapterId, String firstGame) {
        // Scans the world's _reviewGroups in order and returns the first group that matches.
        for (Object group : (List<?>) field(world(), "_reviewGroups")) {
            // Letter and chapter are compared first, so the cast and the first game id are read
            // only for groups that already match both.
            if ("a".equals(field(group, "category")) && chapterId.equals(field(group, "chapterId"))
                    && ((com.obmebex.ai.obteno.data.LessonInfoV3.ReviewGameInfo) field(group, "reviewGameInfo"))
                    .getGameIds().get(0).equals(firstGame)) {
                return group;
            }
        }
        // Null when no tile matches; each caller asserts non-null before using the result.
        return null;
    }

    @Test
    public void aReviewOfOneGameLaunchesIt() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            List<String> asked = new ArrayList<>();
            AppStart.Run run = GalleryJobs.toCategory(servers, 1, false, asked);
            assertTrue("the review gallery opens", GalleryJobs.openTab(run, "tab_review", UiGalleryReviewGame.class));
            Object first = tile("chapter1", "review.game99");
            assertNotNull(first);
            assertTrue("chapter 1 of a is open unpaid", (Boolean) field(first, "isAvailable"));
            // No mode dialog is awaited here: a review of one game goes straight to its launch.
            tapOrPress(run, (Entity) field(first, "spineIcon"));
            assertTrue("the launcher is asked for review game 99; asked " + asked,
                    until(run, 300, () -> asked.contains(GAMES + "game99.ReviewGame99Game")));
            // The review launcher records the game's id, not its class name.
            assertTrue(AppGlobals.reviewLauncher.getReviewedItems().contains("review.game99"));
        }
    }

    @Test
    public void aReviewOfTwoGamesAsksTheModeAndHardLaunchesTheSecond() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            List<String> asked = new ArrayList<>();
            // Paid here, so toCategory also buys the first tier and downloads its content before
            // the category screen opens.
            AppStart.Run run = GalleryJobs.toCategory(servers, 2, true, asked);
            assertTrue("the review gallery opens", GalleryJobs.openTab(run, "tab_review", UiGalleryReviewGame.class));
            Object third = tile("chapter3", "review.game231");
            assertNotNull(third);
            tapOrPress(run, (Entity) field(third, "spineIcon"));
            UiDialogReviewmodeGame dialog = UiDialogReviewmodeGame.getInstance();
            assertTrue("the review mode dialog is shown", until(run, 600, () -> shown(dialog) && ready(dialog)));
            // The last entity named button_hard that has a touch listener is kept; a same-named
            // entity without listeners is skipped, since nothing would handle a tap on it.
            Entity hard = null;
            for (Object o : ((com.obmebex.gdx.jade.JadeWorld) dialog.getWorld()).getAllEntities()) {
                if ("button_hard".equals(((Entity) o).getName()) && !((Entity) o).getTouchListeners().isEmpty()) {
                    hard = (Entity) o;
                }
            }
            assertNotNull("the dialog has its hard button", hard);
            tapOrPress(run, hard);
            assertTrue("hard launches the second game, 203; asked " + asked,
                    until(run, 300, () -> asked.contains(GAMES + "game203.ReviewGame203Game")));
            // 231 is the review's first game, the easy choice; choosing hard must neither launch
            // it nor record it as reviewed.
            assertFalse("not the easy one", asked.contains(GAMES + "game231.ReviewGame231Game"));
            assertFalse(AppGlobals.reviewLauncher.getReviewedItems().contains("review.game231"));
        }
    }
}
