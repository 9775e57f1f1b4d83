/*
 * Checks that a complete listener on k.scene13a's StickGame runs exactly once. Setup builds the
 * world in a headless engine, reaches its StickGame by name and marks it started. The test
 * registers a listener that appends to a log, then calls finish twice, counting log entries after
 * each step.
 */
package com.obmebex.ai.obteno.game.k.scene13a;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * k.scene13a's stick game (KScene13aWorld.StickGame.addCompleteListener): a complete
 * listener runs when the stage finishes, once; a later finish call, which finishes nothing, runs
 * it no more.
 */
public class KScene13aCompleteListenerTest {

    /**
     * The StickGame instance, held as Object because its members are reached by name.
     */
    private Object game;
    /**
     * Each run of the listener adds one entry, so the log's size is the run count.
     */
    private final List<String> log = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        KScene13aWorld world = new KScene13aWorld(new KScene13aAsset(new KScene13aGame()));
        game = SceneRuleReach.inner(world, "StickGame");
        set(game, "started", true);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aCompleteListenerRunsOnceWhenTheStageFinishes() throws Exception {
        // The listener's only effect is the log entry.
        Runnable listener = () -> log.add("complete");
        call(game, "addCompleteListener", listener);
        assertEquals("not before the finish", 0, log.size());
        call(game, "finish");
        assertEquals("on the finish", 1, log.size());
        // A second finish must leave the count at 1, since the stage is already finished.
        call(game, "finish");
        assertEquals("not on a second finish call", 1, log.size());
    }
}
