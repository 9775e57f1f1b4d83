package com.obmebex.ai.obteno.game.review.game122;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * A review game of lesson a: chapters 1 to 6 done (as their chapter breaks mark them),
 * the lesson map's chapter 6 shows its review item (ReviewLauncher.getGameIds("a", "6"):
 * "review.game122"); its touch (playCurtainReviewFromItem -> ReviewLauncher.startReviewGame)
 * starts "review.game122" -> ReviewGame122Game inside the curtain transition, not yet
 * recorded, as FIRST_START (its review info is not complete): the opening cutscenes play with no
 * skip button (cutscene_1's trigger_init sets up the machine), ready-go, then the machine stage
 * waits for a press of its button while the red line passes the faces; a press on another face
 * fails (no match), a press on an angry face is a match and the line runs on; the stage ends,
 * time's up, and the rank screen's home button ends the game, which records the review
 * (BaseReviewWorld.reset) and goes back to the lesson map. A second touch of the item starts it as
 * SUBSEQUENT_START: the skip button shows over the opening cutscenes (ShowSkipAction); once the
 * curtain is gone its press ends the one that plays (cutscene_1; cutscene_0 has nothing to play) and
 * ready-go comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ReviewGame122JobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The machine stage's choice under the red line (as its button's press finds it), or null. */
    private static Object choiceUnderLine(Object stage) {
        float x = DialogJobs.<BoneSlotEntity>field(stage, "indicator").getX();
        for (Object choice : DialogJobs.<List<?>>field(stage, "choices")) {
            if (DialogJobs.<com.esotericsoftware.spine.Bone>field(choice, "boneLeftLine").getWorldX() <= x
                    && DialogJobs.<com.esotericsoftware.spine.Bone>field(choice, "boneRightLine").getWorldX() >= x) {
                return choice;
            }
        }
        return null;
    }

    /** The lesson map's review item of chapter 6, or null. */
    private static Object reviewItemOfChapter6() {
        Object review = null;
        for (Object module : DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter6")) {
            if (LessonInfoV3.REVIEW.equals(field(module, "moduleType"))) {
                review = module;
            }
        }
        return review;
    }

    /** Whether chapter 6 of a holds review.game122 as done (LessonProgress.completeReviewGame). */
    private static boolean reviewDone() {
        LessonInfoV3.ReviewGameInfo info = AppGlobals.lessonManager.getOrCreateLesson("a").findChapter("chapter6")
                .findReviewGame("review.game122");
        return info != null && info.isComplete();
    }

    @Test
    public void chapter6ReviewItemRunsReviewGame122ThenItsReplaySkips() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(),
                    () -> LessonAJobs.chaptersDoneBefore(7));
            assertEquals(Collections.singletonList(Collections.singletonList("review.game122")),
                    AppGlobals.reviewLauncher.getGameIds("a", "6"));
            Object review = reviewItemOfChapter6();
            assertNotNull("chapter 6 has its review item", review);
            assertEquals("review.game122", DialogJobs.<LessonInfoV3.ReviewGameInfo>field(review, "reviewInfo").getGameIds().get(0));
            assertTrue("review.game122 comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(review, "button"), ReviewGame122Game.class, 1500));
            ReviewGame122World world = (ReviewGame122World) world();
            assertEquals("a first play", ReviewLaunchMode.FIRST_START, world.getLaunchMode());
            assertFalse("the review is not recorded at launch",
                    AppGlobals.reviewLauncher.getReviewedItems().contains("review.game122"));
            assertFalse("nor done in chapter 6 of a", reviewDone());
            assertTrue("its world started", until(run, 300, world::isGameStarted));
            // its opening cutscenes play (none passed over), with no skip button
            assertTrue("cutscene_1 plays; now " + world.getCurrentStage(), until(run, 1800, () -> {
                JadeStage s = world.getCurrentStage();
                return s instanceof FluentSpineStage && "cutscene_1".equals(((FluentSpineStage) s).getAnimationName())
                        && !((FluentSpineStage) s).isSkipping();
            }));
            assertFalse("no skip button", DialogJobs.<SpineAnimationEntity3>field(world, "skipButton").isVisible());

            // the machine stage: its button takes presses once the line runs
            Object stage = field(world, "machineStage");
            assertTrue("the machine stage waits for a press; now " + world.getCurrentStage(), until(run, 1800,
                    () -> world.getCurrentStage() == stage && (Boolean) field(stage, "scrolling")
                            && DialogJobs.<BoneSlotEntity>field(stage, "button").isEnabled() && world.isEnabled()));
            // first a press while another face is under the line: the stage's fail round (its wrong
            // sounds, the machine's "fail"), no match
            assertTrue("another face comes under the red line", until(run, 1800, () -> {
                Object choice = choiceUnderLine(stage);
                return choice != null && DialogJobs.<String>field(choice, "choiceName").startsWith("wrong");
            }));
            DialogJobs.tapOrPress(run, DialogJobs.<BoneSlotEntity>field(stage, "button"));
            assertEquals("the press fails", "fail",
                    DialogJobs.<SpineAnimationEntity3>field(stage, "entity").getCurrentAnimation().getName());
            assertEquals("no match", 0, ((Integer) field(stage, "matchCount")).intValue());
            assertTrue("an angry face comes under the red line", until(run, 1800, () -> {
                Object choice = choiceUnderLine(stage);
                return choice != null && DialogJobs.<String>field(choice, "choiceName").startsWith("right")
                        && DialogJobs.<BoneSlotEntity>field(stage, "button").isEnabled();
            }));
            DialogJobs.tapOrPress(run, DialogJobs.<BoneSlotEntity>field(stage, "button"));
            assertEquals("the press is a match", 1, ((Integer) field(stage, "matchCount")).intValue());
            assertTrue("the line runs again", until(run, 300, () -> (Boolean) field(stage, "scrolling")));

            // the stage ends at its 60 s timer (with no touch for 5 s the world's idle timer calls the
            // stage's onIdle(), BaseWorld.triggerIdleHint: the prompt voice and the hint), time's up,
            // then the rank screen, whose home button ends the game
            assertTrue("the rank screen comes; now " + world.getCurrentStage(), until(run, 6000, () -> {
                JadeStage s = world.getCurrentStage();
                return s != null && s.getClass().getSimpleName().equals("RankResultStage")
                        && field(s, "homeButton") != null && DialogJobs.<BoneSlotEntity>field(s, "homeButton").isEnabled();
            }));
            DialogJobs.tapOrPress(run, DialogJobs.<BoneSlotEntity>field(world.getCurrentStage(), "homeButton"));
            assertTrue("the game ends and the lesson map is back; now " + current(),
                    waitFor(run, UiCourseLessonGame.class, 1800));
            assertTrue("the review is recorded as it ends (BaseReviewWorld.reset)",
                    AppGlobals.reviewLauncher.getReviewedItems().contains("review.game122"));
            assertTrue("and done in chapter 6 of a", reviewDone());

            // the replay: the skip button over the opening cutscenes ends them on its press (it takes
            // none while the curtain transition runs)
            assertTrue("review.game122 comes up again; now " + current(),
                    LessonAJobs.touchUntil(run, field(reviewItemOfChapter6(), "button"), ReviewGame122Game.class, 1500));
            ReviewGame122World replay = (ReviewGame122World) world();
            assertEquals("a later play", ReviewLaunchMode.SUBSEQUENT_START, replay.getLaunchMode());
            SpineAnimationEntity3 skip = field(replay, "skipButton");
            assertTrue("the skip button shows over cutscene_1, after the curtain; now " + replay.getCurrentStage(),
                    until(run, 1800, () -> replay.getCurrentStage() instanceof BaseReviewWorld.MarkedItem
                            && "cutscene_1".equals(((FluentSpineStage) replay.getCurrentStage()).getAnimationName())
                            && skip.isVisible() && skip.isEnabled() && !Plugins.gameLauncher.isInTransition()));
            FluentSpineStage cutscene = replay.getCurrentStage();
            SpineAnimationEntity3 machine = (SpineAnimationEntity3) replay.getEntity("machine");
            float left = machine.findAnimation("cutscene_1").getDuration()
                    - machine.getAnimationState().getCurrent(0).getTrackTime();
            assertTrue("cutscene_1 has time left (" + left + " s)", left > 0.2f);
            DialogJobs.tapOrPress(run, skip);
            assertEquals("the press plays its click", "click", skip.getCurrentAnimation().getName());
            assertTrue("it ends cutscene_1 at once", cutscene.hasFinished());
            assertTrue("ready-go comes after the marked cutscenes; now " + replay.getCurrentStage(),
                    until(run, 10, () -> replay.getCurrentStage() instanceof ReadyGoScene));
        }
    }
}
