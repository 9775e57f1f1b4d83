package com.obmebex.gdx.touch.handler;

import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The drag scale on a world's entity: a press alone leaves the scale, the first drag move scales
 * the entity to its rest scale times the drag scale, and the release brings it back.
 */
public class ScaleDragHandlerTest {

    private GameLauncher launcher;
    private DemoWorld world;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        // the "types" list has the ball image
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
    public void aDragScalesTheEntityAndTheReleaseBringsItBack() {
        Entity ball = world.getEntity("ball");
        ScaleDragHandler<Entity> handler = new ScaleDragHandler<>(1.5f);

        handler.onPress(ball, ball.getCenterX(), ball.getCenterY());
        HeadlessEngine.frames(launcher, 3, 0.1f);
        assertEquals(1f, ball.getScale(), 1e-3f);

        handler.onDrag(ball, ball.getCenterX() + 10, ball.getCenterY());
        handler.onDrag(ball, ball.getCenterX() + 20, ball.getCenterY());
        HeadlessEngine.frames(launcher, 3, 0.1f);
        assertEquals(1.5f, ball.getScale(), 1e-3f);

        handler.onRelease(ball, ball.getCenterX(), ball.getCenterY());
        HeadlessEngine.frames(launcher, 3, 0.1f);
        assertEquals(1f, ball.getScale(), 1e-3f);
    }
}
