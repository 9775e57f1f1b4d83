package com.obmebex.ai.obteno.game.review.game205;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.reviewmode.UiDialogReviewmodeGame;
import com.obmebex.ai.obteno.game.ui.gallery.GalleryJobs;
import com.obmebex.ai.obteno.game.ui.gallery.review.UiGalleryReviewGame;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.gameplay.AlligatorDressUpStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * A review game answered by dragging, from the review gallery: "a" paid (the test's own
 * purchase) and chapters 1 to 6 done, home -> course category -> review tab; chapter 7's tile
 * (ReviewLauncher.getGameIds("a", "7"): "review.game239", "review.game205") asks easy or hard,
 * hard starts "review.game205" -> ReviewGame205Game through ReviewLauncher.launchReview. The game
 * loads and starts (RESTART: its opening is skipped), ready-go, then the alligator dress-up stage:
 * each round asks for clothes, pants, wig and glasses as the photo shows, one part at a time,
 * dragged from the cabinet onto the alligator. A wrong part first: the game's wrong path (HARD:
 * worn, then the fail, no score, a new round); then the four right ones dress the alligator (one
 * point); the 60 s end, time's up, and the rank screen's home button goes back to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ReviewGame205JobTest {

    /** The cabinet's part of the current step whose number is (or, if not {@code right}, is not) the photo's. */
    private static BoneSlotEntity part(Object stage, boolean right) {
        int step = field(stage, "stepIndex");
        int asked = DialogJobs.<List<Integer>>field(stage, "questionIndices").get(step - 1);
        for (BoneSlotEntity slot : DialogJobs.<List<BoneSlotEntity>>field(stage, "selectedSlots")) {
            if ((((Integer) slot.getTag()) == asked) == right) {
                return slot;
            }
        }
        return null;
    }

    /** Waits until the stage asks for the step's part and takes drags. */
    private static boolean asks(AppStart.Run run, ReviewGame205World world, Object stage, int step) {
        return until(run, 900, () -> world.isEnabled() && (Integer) field(stage, "stepIndex") == step
                && !DialogJobs.<List<?>>field(stage, "selectedSlots").isEmpty()
                && !DialogJobs.<List<BoneSlotEntity>>field(stage, "selectedSlots").get(0).getTouchListeners().isEmpty());
    }

    @Test
    public void galleryChapter7HardRunsReviewGame205() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            List<String> asked = new ArrayList<>();
            AppStart.Run run = GalleryJobs.toCategory(servers, 6, true, asked);
            assertEquals(Arrays.asList(Arrays.asList("review.game239", "review.game205")),
                    AppGlobals.reviewLauncher.getGameIds("a", "7").subList(0, 1));
            assertTrue("the review gallery opens", GalleryJobs.openTab(run, "tab_review", UiGalleryReviewGame.class));
            Object tile = null;
            for (Object group : (List<?>) field(world(), "_reviewGroups")) {
                if ("a".equals(field(group, "category")) && "chapter7".equals(field(group, "chapterId"))
                        && DialogJobs.<LessonInfoV3.ReviewGameInfo>field(group, "reviewGameInfo").getGameIds()
                        .contains("review.game205")) {
                    tile = group;
                }
            }
            assertNotNull("chapter 7 of a has its tile", tile);
            assertTrue("it is open (paid, chapter 7 unlocked)", (Boolean) field(tile, "isAvailable") && (Boolean) field(tile, "isUnlocked"));
            tapOrPress(run, (Entity) field(tile, "spineIcon"));
            UiDialogReviewmodeGame dialog = UiDialogReviewmodeGame.getInstance();
            assertTrue("the review mode dialog is shown", until(run, 600, () -> shown(dialog) && ready(dialog)));
            Entity hard = null;
            for (Object o : ((com.obmebex.gdx.jade.JadeWorld) dialog.getWorld()).getAllEntities()) {
                if ("button_hard".equals(((Entity) o).getName()) && !((Entity) o).getTouchListeners().isEmpty()) {
                    hard = (Entity) o;
                }
            }
            assertNotNull("the dialog has its hard button", hard);
            tapOrPress(run, hard);
            assertTrue("review.game205 comes up; now " + current(), waitFor(run, ReviewGame205Game.class, 1500));
            assertTrue("launched by ReviewLauncher.launchReview (recordItem)",
                    AppGlobals.reviewLauncher.getReviewedItems().contains("review.game205"));
            ReviewGame205World world = (ReviewGame205World) world();
            assertTrue("its world started", until(run, 300, world::isGameStarted));

            AlligatorDressUpStage stage = field(world, "gameplayStage");
            assertTrue("the dress-up stage asks for the clothes; now " + world.getCurrentStage(),
                    until(run, 1800, () -> world.getCurrentStage() == stage) && asks(run, world, stage, 1));
            SpineAnimationEntity3 first = field(stage, "alligator");
            // a wrong part: worn (HARD), then the fail, no point, and the next alligator's round
            DialogJobs.drag(run, part(stage, false), first.getCenterX(), first.getCenterY());
            assertTrue("the alligator fails", until(run, 300, () -> first.getCurrentAnimation() != null
                    && "fail".equals(first.getCurrentAnimation().getName())));
            assertTrue("a new round asks for the clothes again", until(run, 600, () -> field(stage, "alligator") != first)
                    && asks(run, world, stage, 1));
            assertEquals("no point", 0, stage.getCorrectCount());

            // the four right parts dress the alligator: one point
            SpineAnimationEntity3 second = field(stage, "alligator");
            for (int step = 1; step <= 4; step++) {
                assertTrue("the stage asks for part " + step, asks(run, world, stage, step));
                DialogJobs.drag(run, part(stage, true), second.getCenterX(), second.getCenterY());
            }
            assertTrue("the dressed alligator scores", until(run, 600, () -> stage.getCorrectCount() == 1));

            // the stage's 60 s run out, time's up, the rank screen; its home button ends the game
            assertTrue("the rank screen comes; now " + world.getCurrentStage(), until(run, 6000, () -> {
                JadeStage s = world.getCurrentStage();
                return s instanceof BaseRankStage && field(s, "homeButton") != null
                        && DialogJobs.<BoneSlotEntity>field(s, "homeButton").isEnabled();
            }));
            tapOrPress(run, DialogJobs.<BoneSlotEntity>field(world.getCurrentStage(), "homeButton"));
            assertTrue("the game ends and the gallery is back; now " + current(),
                    waitFor(run, UiGalleryReviewGame.class, 1800));
            assertTrue("the review is recorded as done in chapter 7 of a", AppGlobals.lessonManager
                    .getOrCreateLesson("a").findChapter("chapter7").findReviewGame("review.game205").isComplete());
        }
    }
}
