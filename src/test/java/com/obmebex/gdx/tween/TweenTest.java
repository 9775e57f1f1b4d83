/*
 * Drives tweens and timelines on a 10x10 entity at the origin inside a headless JadeWorld, where
 * time moves only when a test calls world.update with a number of seconds. Each test builds a
 * tween with Tween.to, or a sequence with Timeline.createSequence, and starts it in the world with
 * startIn. It then reads the entity's values at known elapsed times. Completion tasks write into
 * the shared log, so the tests check both where the entity is and whether, and when, a task ran.
 * setUp starts the engine before it makes the world and the entity, and tearDown stops it.
 */
package com.obmebex.gdx.tween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import aurelienribon.tweenengine.equations.Linear;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.testing.HeadlessEngine;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tween.accessor.EntityAccessor;

public class TweenTest {

    private JadeWorld world;
    private Entity ball;
    /**
     * Gets one name per completion task that runs; JUnit makes a new instance per test, so each
     * test starts with an empty log.
     */
    private final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        HeadlessEngine.start(); // registers the accessors, as the launcher's init does
        world = HeadlessEngine.newWorld("tweens");
        ball = new Entity(0, 0, 10, 10);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** Job: a tween started in the world moves an entity over the frames, then reports its end. */
    @Test
    public void aTweenMovesAnEntityToItsTargetAndThenCompletes() {
        // Linear easing over 1 s makes each value move in proportion to time: after 0.5 s, x = 100
        // * 0.5 = 50 and y = 50 * 0.5 = 25.
        Tween move = Tween.to(ball, EntityAccessor.XY_DEFAULT, 1f).target(100, 50).ease(Linear.INOUT)
                .setTask(() -> log.add("arrived"))
                .startIn(world);
        world.update(0.5f);
        assertEquals(50f, ball.getX(), 1e-3f);
        assertEquals(25f, ball.getY(), 1e-3f);
        // While the tween runs, the world finds it by target, and a query for X_DEFAULT is
        // expected to match this XY_DEFAULT tween, while ROTATION does not.
        assertTrue(world.hasTweenOfTarget(ball));
        assertTrue(world.hasTweenOfTargetAndType(ball, EntityAccessor.X_DEFAULT));
        assertFalse(world.hasTweenOfTargetAndType(ball, EntityAccessor.ROTATION));
        assertEquals(List.of(), log);

        // The total comes to 1.1 s, past the 1 s duration, so both values sit on the target, the
        // task runs exactly once and the world no longer holds a tween for the ball.
        world.update(0.6f);
        assertEquals(100f, ball.getX(), 1e-3f);
        assertEquals(50f, ball.getY(), 1e-3f);
        assertEquals(List.of("arrived"), log);
        assertTrue(move.isComplete());
        assertFalse(world.hasTweenOfTarget(ball));
    }

    /** A tween started for 0.5 s and then given 2 s by setDuration runs for 2 s. */
    @Test
    public void aTweenRunsForTheDurationSetAfterItStarted() {
        // setDuration comes after startIn; with 2 s, 1 s of time gives x = 100 * 1/2 = 50, whereas
        // the first 0.5 s duration would already have ended.
        Tween move = Tween.to(ball, EntityAccessor.X_DEFAULT, 0.5f).target(100).ease(Linear.INOUT)
                .startIn(world)
                .setDuration(2f);
        world.update(1f);
        assertEquals(50f, ball.getX(), 1e-3f);
        assertFalse(move.isComplete());
        world.update(1.1f);
        assertEquals(100f, ball.getX(), 1e-3f);
        assertTrue(move.isComplete());
    }

    /** Job: a timeline plays its tweens one after another and completes once. */
    @Test
    public void aTimelinePlaysItsTweensInOrder() {
        // The sequence runs the x tween over 0 to 1 s and then the alpha tween over 1 to 2 s; only
        // the timeline has a task.
        Timeline.createSequence()
                .push(Tween.to(ball, EntityAccessor.X_DEFAULT, 1f).target(100).ease(Linear.INOUT))
                .push(Tween.to(ball, EntityAccessor.ALPHA, 1f).target(0.5f).ease(Linear.INOUT))
                .setTask(() -> log.add("timeline"))
                .startIn(world);
        world.update(0.5f);
        assertEquals(50f, ball.getX(), 1e-3f);
        assertEquals(1f, ball.getAlpha(), 1e-3f);
        // At 1.5 s the x tween is done and the alpha tween is half-way: 1 + (0.5 - 1) * 0.5 =
        // 0.75.
        world.update(1f);
        assertEquals(100f, ball.getX(), 1e-3f);
        assertEquals(0.75f, ball.getAlpha(), 1e-3f);
        assertEquals(List.of(), log);
        // At 2.1 s the alpha tween has ended; the timeline's task runs once and the world keeps no
        // action.
        world.update(0.6f);
        assertEquals(0.5f, ball.getAlpha(), 1e-3f);
        assertEquals(List.of("timeline"), log);
        assertTrue(world.getActions().isEmpty());
    }

    /** Stopped tweens stay where they are: stopping notifies, cancelling does not; pause holds. */
    @Test
    public void pausingHoldsStoppingNotifiesAndCancellingIsSilent() {
        Tween slide = Tween.to(ball, EntityAccessor.X_DEFAULT, 1f).target(100).ease(Linear.INOUT)
                .setTask(() -> log.add("slide"))
                .startIn(world);
        // Paused at 0.25 s (x = 25), the tween ignores the next 0.5 s; after resume, 0.25 s more
        // brings elapsed time to 0.5 s, so x = 50.
        world.update(0.25f);
        slide.pause();
        world.update(0.5f);
        assertEquals(25f, ball.getX(), 1e-3f);
        slide.resume();
        world.update(0.25f);
        assertEquals(50f, ball.getX(), 1e-3f);

        // Stopping by target leaves x at 50 but still runs the task, and the tween does not count
        // as complete.
        world.stopTweensOfTarget(ball);
        world.update(0.5f);
        assertEquals(50f, ball.getX(), 1e-3f);
        assertEquals(List.of("slide"), log);
        assertFalse(slide.isComplete());

        Tween fade = Tween.to(ball, EntityAccessor.ALPHA, 1f).target(0f)
                .setTask(() -> log.add("fade"))
                .startIn(world);
        // Cancelled half-way, the fade runs no task and leaves the world, and alpha stays above
        // its target of 0.
        world.update(0.5f);
        fade.cancel();
        world.update(1f);
        assertEquals(List.of("slide"), log);
        assertTrue(world.getActions().isEmpty());
        assertTrue(ball.getAlpha() > 0f);
    }
}
