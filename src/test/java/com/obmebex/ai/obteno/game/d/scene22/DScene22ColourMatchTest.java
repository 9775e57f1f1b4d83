/*
 * Checks d.scene22's isColorMatched rule on every pairing of five colours. painted takes a fresh
 * slot and calls one of ColorMatchStep's paint methods on it. placed links the circle to a square
 * through ViewState.ASSOCIATE before asking isColorMatched. The nested loops expect true only
 * where the colours agree, 5 of 25 pairs. The closing lines show that a disabled circle does not
 * count, even on its own square.
 */
package com.obmebex.ai.obteno.game.d.scene22;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * d.scene22's colour game (DScene22World.ColorMatchStep): the blocks and circles are
 * painted by their rig names (block_red_..., circle_red_...); a circle counts as placed only while
 * it rests (enabled, not mid-swap) on the square of its own colour (the game's end trigger asks
 * this of every circle).
 */
public class DScene22ColourMatchTest {

    private Object stage;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        DScene22World world = new DScene22World(new DScene22Asset(new DScene22Game()));
        stage = SceneRuleReach.inner(world, "ColorMatchStep");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private BoneSlotEntity painted(String how) throws Exception {
        // Each call makes a new slot entity, so a circle and the squares it is tried on are never
        // the same object.
        BoneSlotEntity entity = slot(1);
        call(stage, how, entity);
        return entity;
    }

    private boolean placed(BoneSlotEntity circle, BoneSlotEntity square) throws Exception {
        // Overwrites any earlier association, so one circle can be tried on each square in turn.
        circle.put(ViewState.ASSOCIATE, square);
        return call(stage, "isColorMatched", circle);
    }

    @Test
    public void aCircleCountsOnlyRestingOnTheSquareOfItsColour() throws Exception {
        String[] colours = {"Black", "Blue", "Green", "Red", "Yellow"};
        for (String colour : colours) {
            BoneSlotEntity circle = painted("paint" + colour + "Circle");
            for (String square : colours) {
                assertTrue(colour + " circle on a " + square + " square",
                        placed(circle, painted("paint" + square + "Block")) == colour.equals(square));
            }
        }
        BoneSlotEntity red = painted("paintRedCircle");
        BoneSlotEntity redSquare = painted("paintRedBlock");
        // A disabled circle stands for one still moving; enabling it makes the same pairing count.
        red.disable();
        assertFalse("a red circle still moving onto the red square", placed(red, redSquare));
        red.enable();
        assertTrue("once it rests there", placed(red, redSquare));
    }
}
