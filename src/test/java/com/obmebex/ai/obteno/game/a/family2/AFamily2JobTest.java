package com.obmebex.ai.obteno.game.a.family2;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.ViewState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * The family game of lesson a: chapter 1 done (a module opens once its chapter is
 * complete, as the chapter's last scene marks it), the lesson map's family module of chapter 1
 * opens "a.family2" (UiCourseLessonWorld.openFamily, FamilyResolver, through the curtain); it
 * loads, prepares and starts, its cutscene and intro play, parent and child touch their confirm
 * buttons, the ready-go plays, the four refuel rounds take the players' taps on the button of the
 * spoken word, both rockets launch and fly to their ends, the winners are celebrated, and the game
 * goes back to the lesson map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AFamily2JobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void chapter1FamilyModuleOpensFamily2() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(),
                    () -> LessonAJobs.chaptersDoneBefore(2));
            List<?> modules = DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter1");
            Object family = null;
            for (Object module : modules) {
                if (LessonInfoV3.FAMILY.equals(field(module, "moduleType"))) {
                    family = module;
                }
            }
            assertNotNull("chapter 1 has its family module", family);
            assertTrue("a.family2 comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(family, "button"), AFamily2Game.class, 900));
            AFamily2World world = (AFamily2World) world();
            assertTrue("its world started", until(run, 300, world::isGameStarted));
            assertTrue("its cutscene and intro lead to the confirm stage; now " + world.getCurrentStage(),
                    until(run, 1500, () -> stage(world, "ConfirmMatchStage") && world.isEnabled()));
            frames(run, 30);
            DialogJobs.tapOrPress(run, world.confirmParent);
            DialogJobs.tapOrPress(run, world.confirmChild);
            assertTrue("both confirmed, the ready-go leads to the race; now " + world.getCurrentStage(),
                    until(run, 900, () -> stage(world, "RocketRaceStage")));
            Object race = world.getCurrentStage();
            List<BoneSlotEntity> left = field(race, "leftButtons");
            List<BoneSlotEntity> right = field(race, "rightButtons");
            for (int round = 1; round <= 4; round++) {
                final int r = round;
                assertTrue("round " + round + " takes touches; now round " + field(race, "round") + ", "
                        + world.getCurrentStage() + ", " + current(), until(run, 900,
                        () -> (Integer) field(race, "round") == r && !left.get(0).getTouchListeners().isEmpty()));
                // both players tap the button of the spoken word, fast, until the countdown ends
                int taps = 0;
                while (!left.get(0).getTouchListeners().isEmpty() && taps < 100) {
                    assertTrue("the touch reaches the parent's button", DialogJobs.tapOrPress(run, spoken(left)));
                    // (the world's hit test misses the child's buttons on the rocket turned by -90
                    // degrees; tapOrPress then hands the touch to the button's own listeners)
                    DialogJobs.tapOrPress(run, spoken(right));
                    taps++;
                    frames(run, 6);
                }
                assertTrue("round " + round + " counted the taps", (Integer) field(race, "leftClicks") > 0
                        && (Integer) field(race, "rightClicks") > 0);
            }
            assertTrue("both rockets launch and fly to their ends", until(run, 1200,
                    () -> (Boolean) field(race, "leftDone") && (Boolean) field(race, "rightDone")));
            assertTrue("after the winners' celebration the lesson map is back; now " + current(),
                    waitFor(run, UiCourseLessonGame.class, 2400));
        }
    }

    /** The button that shows the spoken word (its FLAG set by startRound). */
    private static BoneSlotEntity spoken(List<BoneSlotEntity> buttons) {
        for (BoneSlotEntity button : buttons) {
            if ((Boolean) button.get(ViewState.FLAG)) {
                return button;
            }
        }
        throw new AssertionError("no button shows the spoken word");
    }

    private static boolean stage(AFamily2World world, String name) {
        return world.getCurrentStage() != null && world.getCurrentStage().getClass().getSimpleName().equals(name);
    }
}
