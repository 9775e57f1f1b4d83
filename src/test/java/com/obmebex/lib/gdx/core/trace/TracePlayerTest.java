/*
 * Checks TracePlayer on a headless demo game: the world's ball entity is set as the follower and a
 * three-point path is played. Frames are stepped in two batches, so the ball's position is read
 * once partway along the first leg and once after the end callback has set the flag.
 */
package com.obmebex.lib.gdx.core.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A point path is played leg by leg from each point to the next, the follower moving along. */
public class TracePlayerTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theFollowerMovesAlongEachLegToItsEndPoint() {
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        Entity ball = world.getEntity("ball");
        TracePlayer player = new TracePlayer(world);
        player.setFollowEntity(ball);
        AtomicBoolean done = new AtomicBoolean();

        // 200 then 100 units at the default 250 units a second: 0.8 s and 0.4 s
        player.playPoints(Arrays.asList(new Vector2(100, 100), new Vector2(300, 100), new Vector2(300, 200)),
                () -> done.set(true));
        HeadlessEngine.frames(launcher, 4, 0.1f);
        // After 0.4 s at 250 units a second the ball has gone 100 of the first leg's 200 units
        // from (100, 100), reaching x = 200.
        assertEquals(200f, ball.getX(), 1f);
        assertEquals(100f, ball.getY(), 1f);

        // Ten more frames bring the total to 1.4 s, past the 1.2 s both legs need, so the callback
        // has run and the ball rests on the last point.
        HeadlessEngine.frames(launcher, 10, 0.1f);
        assertTrue(done.get());
        assertEquals(300f, ball.getX(), 1e-3f);
        assertEquals(200f, ball.getY(), 1e-3f);
    }
}
