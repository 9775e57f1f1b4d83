package com.obmebex.ai.obteno.game.review.game183;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * A review game that opens with BaseReviewWorld.IntroStep, started as the launch Intent's game
 * (a first play): the intro, at the top z-order, is in the world while IntroStep plays it and out
 * of it once the game's first stage (cutscene_1) runs. Each cutscene's start action hides the
 * cutscene entities and the cutscene shows those that play in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ReviewGame183IntroTest {

    @Test
    public void theIntroLeavesTheWorldAndTheCutscenesShowTheirPlayers() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            DialogJobs.newProcess();
            AppStart.Run run = new AppStart().drive(ReviewGame183Game.class.getName(), 90, false, servers);
            assertTrue("review.game183 comes up; now " + current(), waitFor(run, ReviewGame183Game.class, 600));
            ReviewGame183World world = (ReviewGame183World) world();
            Entity intro = world.getEntity("intro");
            Entity fairy = world.getEntity("sz_fairy");
            Entity yy = world.getEntity("yy");
            Entity hint = world.getEntity("cutscene_hint");
            assertTrue("IntroStep plays the intro; now " + world.getCurrentStage(), until(run, 600,
                    () -> world.getCurrentStage() instanceof BaseReviewWorld.IntroStep && world.containsEntity(intro)));
            assertTrue("cutscene_1 comes; now " + world.getCurrentStage(), until(run, 1800, () -> plays(world, "cutscene_1")));
            assertFalse("the intro is out of the world", world.containsEntity(intro));
            assertTrue("cutscene_1 plays the fairy and yy, in the world and shown", shown(world, fairy) && shown(world, yy));
            assertTrue("the box stage takes touches; now " + world.getCurrentStage(), until(run, 1800, () -> rightBox(world) != null));
            tapOrPress(run, rightBox(world));
            assertTrue("cutscene_2 comes; now " + world.getCurrentStage(), until(run, 1800, () -> plays(world, "cutscene_2")));
            assertTrue("cutscene_2 plays the fairy and its hint, in the world and shown", shown(world, fairy) && shown(world, hint));
            assertTrue("yy, not in cutscene_2, stays in the world hidden", world.containsEntity(yy) && !yy.isVisible());
        }
    }

    private static boolean plays(ReviewGame183World world, String cutscene) {
        return world.getCurrentStage() instanceof FluentSpineStage
                && cutscene.equals(((FluentSpineStage) world.getCurrentStage()).getAnimationName());
    }

    private static boolean shown(ReviewGame183World world, Entity entity) {
        return world.containsEntity(entity) && entity.isVisible();
    }

    /** The box with the right pattern, once the box stage has set the patterns and takes touches. */
    private static Entity rightBox(ReviewGame183World world) {
        for (Entity box : world.getAllEntities()) {
            if ("box_pattern_right".equals(box.get(ViewState.VALUE)) && !box.getTouchListeners().isEmpty()) {
                return box;
            }
        }
        return null;
    }
}
