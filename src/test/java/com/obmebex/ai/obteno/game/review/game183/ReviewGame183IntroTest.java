package com.obmebex.ai.obteno.game.review.game183;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * A review game that opens with BaseReviewWorld.IntroStep, started as the launch Intent's game
 * (a first play): the intro, at the top z-order, is in the world while IntroStep plays it and out
 * of it once the game's first stage (cutscene_1) runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ReviewGame183IntroTest {

    @Test
    public void theIntroLeavesTheWorldOnceTheFirstStageRuns() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            DialogJobs.newProcess();
            AppStart.Run run = new AppStart().drive(ReviewGame183Game.class.getName(), 90, false, servers);
            assertTrue("review.game183 comes up; now " + current(), waitFor(run, ReviewGame183Game.class, 600));
            ReviewGame183World world = (ReviewGame183World) world();
            Entity intro = world.getEntity("intro");
            assertTrue("IntroStep plays the intro; now " + world.getCurrentStage(), until(run, 600,
                    () -> world.getCurrentStage() instanceof BaseReviewWorld.IntroStep && world.containsEntity(intro)));
            assertTrue("cutscene_1 comes; now " + world.getCurrentStage(), until(run, 1800,
                    () -> world.getCurrentStage() instanceof FluentSpineStage
                            && "cutscene_1".equals(((FluentSpineStage) world.getCurrentStage()).getAnimationName())));
            assertFalse("the intro is out of the world", world.containsEntity(intro));
        }
    }
}
