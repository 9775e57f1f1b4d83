/*
 * Checks that a repeated animation queue on a spine entity starts over after it completes, while
 * the same queue without repeat ends. setUp starts the headless engine and a demo game on the
 * "types" asset list. It waits for loading to settle before reading the world. Each test adds hero
 * entities to that world and steps frames through the launcher at 0.05 s each.
 */
package com.obmebex.gdx.action.spine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SpineSequenceActionRepeatTest {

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

    private SpineAnimationEntity3 hero() {
        SpineAnimationEntity3 hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        world.addEntity(hero);
        return hero;
    }

    private static String animationOf(SpineAnimationEntity3 hero) {
        return hero.getSpineSkeleton().getData().getAnimations().first().getName();
    }

    /**
     * Returns enough frames to cover the given number of plays at 0.05 s per frame, plus 4 spare.
     * For example, a 0.4 s animation played twice gives ceil(0.8 / 0.05) + 4 = 20 frames.
     */
    private static int framesPast(SpineAnimationEntity3 hero, String animation, int plays) {
        float duration = hero.getSpineSkeleton().getData().findAnimation(animation).getDuration();
        return (int) Math.ceil(duration * plays / 0.05f) + 4;
    }

    @Test
    public void aRepeatedSequencePlaysAgainOnceItCompletes() {
        SpineAnimationEntity3 hero = hero();
        String animation = animationOf(hero);
        // The queue holds the animation twice, and repeat() starts it over once both plays
        // complete. Past that point the animation is found on the entity again.
        hero.setAnimationQueue(animation, animation).repeat();

        HeadlessEngine.frames(launcher, framesPast(hero, animation, 2), 0.05f);
        assertNotNull("playing again", hero.getSpineByName(animation));

        SpineAnimationEntity3 once = hero();
        // The same queue without repeat: after both plays the entity no longer has the animation,
        // so the lookup returns null.
        once.setAnimationQueue(animation, animation);
        HeadlessEngine.frames(launcher, framesPast(once, animation, 2), 0.05f);
        assertNull("done without repeat", once.getSpineByName(animation));
    }
}
