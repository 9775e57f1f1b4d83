/*
 * Builds a one-shot effect from the demo asset's "hero" spine with its first animation, no repeats
 * and a 0.4 s fade-out. It then runs 0.05 s frames to check that the effect stays in the world,
 * fading, after its animation ends, and leaves the world once the fade is over.
 */
package com.obmebex.ai.obteno.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * setUp starts the headless engine and a demo game before each test, and tearDown stops the
 * engine.
 */
public class SpineEffectFactoryFadeOutTest {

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
    public void anEffectWithAFadeOutLeavesTheWorldOnlyOnceItHasFaded() {
        // This entity is made only to read the spine's animation data; the effect itself is built
        // by the factory.
        SpineAnimationEntity3 hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        Animation animation = hero.getSpineSkeleton().getData().getAnimations().first();

        SpineTrackAction action = SpineEffectFactory.createSpineEffect(world, "hero", new Vector2(100, 100))
                .setAnimationName(animation.getName()).setRepeatCount(0).setFadeOut(0.4f).build();
        // The effect entity is taken from the action, so it can be looked for in the world later.
        SpineAnimationEntity effect = action.getEntity();

        // The frame count passes the animation's end by three frames; for a 1 s animation that is
        // ceil(20) + 3 = 23 frames.
        HeadlessEngine.frames(launcher, (int) Math.ceil(animation.getDuration() / 0.05f) + 3, 0.05f);
        assertTrue("the animation is over", action.isComplete());
        assertTrue("still in the world", world.containsEntity(effect));
        assertTrue("fading", effect.getAlpha() < 1f);
        // Ten more frames are 0.5 s, longer than the 0.4 s fade.
        HeadlessEngine.frames(launcher, 10, 0.05f);
        assertFalse("faded and removed", world.containsEntity(effect));
    }
}
