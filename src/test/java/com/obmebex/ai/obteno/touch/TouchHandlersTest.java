package com.obmebex.ai.obteno.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The touch handlers on a world's entity: a press shrinks over the press time (the release time is
 * for growing back), and a press plays the effect where the finger is.
 */
public class TouchHandlersTest {

    private GameLauncher launcher;
    private DemoWorld world;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        // the "types" list has the ball image and a spine named "hero"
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
    public void aPressShrinksOverThePressTimeAndAReleaseGrowsBackOverTheReleaseTime() {
        Entity ball = world.getEntity("ball");
        // to half size in 1 s on press, back in 0.1 s on release
        SmoothScaleOnTouchHandler<Entity> handler = new SmoothScaleOnTouchHandler<>(0.5f, 1f, 0.1f);

        handler.onPress(ball, ball.getCenterX(), ball.getCenterY());
        HeadlessEngine.frames(launcher, 3, 0.1f);
        assertTrue("still shrinking after 0.3 s: " + ball.getScale(), ball.getScale() > 0.55f);
        HeadlessEngine.frames(launcher, 10, 0.1f);
        assertEquals(0.5f, ball.getScale(), 1e-3f);

        handler.onRelease(ball, ball.getCenterX(), ball.getCenterY());
        HeadlessEngine.frames(launcher, 2, 0.1f);
        assertEquals(1f, ball.getScale(), 1e-3f);
    }

    @Test
    public void aPressPlaysTheEffectAtTheTouchPointAtItsOwnSize() {
        Entity ball = world.getEntity("ball");
        SpineEffectTouchHandler<Entity> handler = new SpineEffectTouchHandler<>(world, "hero");

        handler.onPress(ball, 120f, 80f);

        Entity effect = world.findEntity(e -> e instanceof SpineAnimationEntity3);
        assertNotNull(effect);
        assertEquals(120f, effect.getX(), 0f);
        assertEquals(80f, effect.getY(), 0f);
        assertEquals(1f, effect.getScaleX(), 0f);
        assertEquals(1f, effect.getScaleY(), 0f);
    }
}
