package com.obmebex.ai.obteno.game.m.scene12;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * m scene 12 (Yangyang's fall): stopAllActions takes the world's actions off its list as
 * they stand, actions started meanwhile stay on it, and resumeAllActions puts the held ones back
 * ahead of those, none started again (MScene12World, from startFail to respawn).
 */
public class MScene12HeldActionsTest {

    private MScene12World world;
    private final List<String> started = new ArrayList<>();

    @Before
    public void setUp() {
        HeadlessEngine.start();
        world = new MScene12World(new MScene12Asset(MScene12Game.getInstance()));
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** A running action that records each start, as a tween or a delayed run of the world. */
    private Action<?> step(String name) {
        return new BaseAction() {
            @Override
            public void init(ActionManager c) {
                started.add(name);
            }

            @Override
            public boolean isRunning() {
                return !isFinished();
            }
        };
    }

    @Test
    public void heldActionsComeBackAheadOfThoseStartedMeanwhile() throws Exception {
        Action<?> walk = step("walk");
        Action<?> hint = step("hint");
        world.getActions().add(walk);
        world.getActions().add(hint);

        call(world, "stopAllActions");
        assertEquals(List.of(), world.getActions());

        Action<?> failSound = step("fail");
        world.getActions().add(failSound);
        assertEquals(List.of(failSound), world.getActions());

        call(world, "resumeAllActions");
        assertEquals(List.of(walk, hint, failSound), world.getActions());
        assertEquals("none is started again", List.of(), started);

        call(world, "resumeAllActions");
        assertEquals("a second resume puts nothing back twice", List.of(walk, hint, failSound), world.getActions());
    }
}
