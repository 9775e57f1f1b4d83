package com.obmebex.ai.obteno.game.m.scene14;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/**
 * m.scene14's turning maze (MScene14World.MazeStage.updateBones, which the stone action runs each
 * frame): while the maze is not held, every frame turns its slots at the game speed.
 */
public class MScene14MazeTurnTest {

    private Object stage;
    private BoneSlotEntity maze;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        MScene14World world = new MScene14World(new MScene14Asset(MScene14Game.getInstance()));
        stage = SceneRuleReach.inner(world, "MazeStage", 1);
        // the scene's spine with the first maze's control bone and its slot
        SpineAnimationEntity3 scene = SceneRuleReach.spine("maze_1_control");
        world.addEntity(scene);
        maze = scene.getBoneSlot("maze_1_control");
        set(stage, "boneSlots", Arrays.asList(maze));
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aFrameTurnsTheMaze() throws Exception {
        float before = maze.getRotation();
        call(stage, "updateBones", null, 1 / 60f);
        assertEquals(before + 1f, maze.getRotation(), 0.001f);
    }
}
