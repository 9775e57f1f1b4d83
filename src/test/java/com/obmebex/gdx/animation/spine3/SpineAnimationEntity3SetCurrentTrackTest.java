/*
 * Checks that setCurrentTrack stops one track of a spine entity while another keeps playing. Two
 * track actions play the hero's first animation on tracks 1 and 2. Each has a task that sets its
 * own flag when it ends. After track 1 is held, frames are stepped past the animation's length,
 * and only track 2's flag may be set.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.Animation;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

public class SpineAnimationEntity3SetCurrentTrackTest {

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
    public void theHeldTrackStopsWithoutRunningItsEndTaskWhileTheOthersPlayOn() {
        SpineAnimationEntity3 hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        world.addEntity(hero);
        Animation animation = hero.getSpineSkeleton().getData().getAnimations().first();
        AtomicBoolean heldTrackEnded = new AtomicBoolean();
        AtomicBoolean otherTrackEnded = new AtomicBoolean();
        SpineTrackAction held = hero.setTrackAnimation(1, animation.getName()).setTask(() -> heldTrackEnded.set(true));
        hero.setTrackAnimation(2, animation.getName()).setTask(() -> otherTrackEnded.set(true));
        assertNotNull(hero.getCurrentEntry(1));

        // Stops the track 1 action and clears that track without running its task.
        hero.setCurrentTrack(1);

        assertFalse("the held action is off", held.isRunning());
        assertNull("the held track is empty", hero.getCurrentEntry(1));
        // Ten frames of one fifth of the duration plus 0.1 s each add up to more than the whole
        // animation, so track 2 reaches its end.
        HeadlessEngine.frames(launcher, 10, animation.getDuration() / 5f + 0.1f);
        assertFalse("the held track's end task did not run", heldTrackEnded.get());
        assertTrue("the other track played to its end", otherTrackEnded.get());
    }
}
