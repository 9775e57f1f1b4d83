/*
 * Checks that a delay set on a track action after it has started still holds back its animation.
 * The hero entity plays its first animation looping on track 1. A 0.3 s delay keeps the updated
 * time at 0 through two 0.1 s frames. By the end of three more frames playback has begun, the
 * entry is still current on its track, and no error has been reported.
 */
package com.obmebex.gdx.action.spine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SpineTrackActionDelayTest {

    private GameLauncher launcher;
    private DemoWorld world;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        // the "types" list has a spine named "hero"
        DemoGame game = new DemoGame("types");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        world = game.getWorld();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aDelaySetOnAStartedActionHoldsItsAnimationUntilTheTimeIsUp() {
        SpineAnimationEntity3 hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        world.addEntity(hero);
        String animation = hero.getSpineSkeleton().getData().getAnimations().first().getName();
        SpineTrackAction action = hero.setTrackAnimation(1, animation).loop();

        // setTrackAnimation has already started the action, so this delay is applied to a running
        // action.
        action.setDelay(0.3f);
        HeadlessEngine.frames(launcher, 2, 0.1f);
        assertEquals("held", 0f, action.getUpdatedTime(), 0f);
        HeadlessEngine.frames(launcher, 3, 0.1f);
        assertTrue("playing once the hold is over", action.getUpdatedTime() > 0f);
        assertTrue("still on its track", action.isTrackCurrent());
        assertEquals("no report", 0, HeadlessEngine.errors.size());
    }
}
