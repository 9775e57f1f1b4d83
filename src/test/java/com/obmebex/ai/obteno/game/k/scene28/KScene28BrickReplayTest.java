package com.obmebex.ai.obteno.game.k.scene28;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * k.scene28's brick game (KScene28World.BrickGame.isReplay): a round started again with
 * the hit count of the round before (a brick broke without a hit) is a replay, so the first-hit
 * prompt is not spoken twice; a round with a new hit count is not.
 */
public class KScene28BrickReplayTest {

    private Object game;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        KScene28World world = new KScene28World(new KScene28Asset(new KScene28Game()));
        game = SceneRuleReach.inner(world, "BrickGame");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aRoundWithTheSameHitCountIsAReplay() throws Exception {
        set(game, "hitCount", 1);
        assertFalse("the first round after the first hit", (boolean) call(game, "isReplay"));
        assertTrue("that round again after a miss", (boolean) call(game, "isReplay"));
        set(game, "hitCount", 2);
        assertFalse("the round after the second hit", (boolean) call(game, "isReplay"));
    }
}
