/*
 * Checks that fadeTrackAlpha fades a track entry's alpha linearly from its current value to a
 * target, and returns null for a track with nothing on it. The hero spine is added to a demo world
 * loaded from the "types" list. Time advances through the launcher in 0.1 s frames.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.esotericsoftware.spine.AnimationState;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SpineAnimationEntity3FadeTrackAlphaTest {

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
    public void fadesTheTrackAlphaLinearlyFromItsCurrentValueToTheTarget() {
        SpineAnimationEntity3 hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        world.addEntity(hero);
        String animation = hero.getSpineSkeleton().getData().getAnimations().first().getName();
        hero.setTrackAnimation(1, animation).loop();
        AnimationState.TrackEntry entry = hero.getCurrentEntry(1);
        assertNotNull(entry);
        // The fade starts from the entry's current alpha, 0.8, not from 1.
        entry.setAlpha(0.8f);

        // Fades from 0.8 to 0 over 0.2 s. After one 0.1 s frame alpha is 0.8 − 0.8 × 0.5 = 0.4.
        // Three more frames run past the end and leave it at 0.
        assertNotNull(hero.fadeTrackAlpha(1, 0f, 0.2f));
        HeadlessEngine.frames(launcher, 1, 0.1f);
        assertEquals("half way", 0.4f, entry.getAlpha(), 0.05f);
        HeadlessEngine.frames(launcher, 3, 0.1f);
        assertEquals("at the target", 0f, entry.getAlpha(), 0.0001f);
    }

    @Test
    public void anEmptyTrackHasNothingToFade() {
        SpineAnimationEntity3 hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        world.addEntity(hero);
        // Track 3 has no entry, so no fade action is made.
        assertNull(hero.fadeTrackAlpha(3, 0f, 0.2f));
    }
}
