package com.obmebex.ai.obteno.game.t.scene9;

import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.drag.SlideDragHandler;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * t.scene9's gear puzzle (TScene9World.GearPuzzleStage, the blocks' drag handler): a player's
 * first drag of a block that is not next to the centre leaves it in place, with no drag bounds
 * set by a press.
 */
public class TScene9BlockDragTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aBlockAwayFromTheCentreStaysPutOnTheFirstDrag() throws Exception {
        HeadlessEngine.start();
        TScene9World world = new TScene9World(new TScene9Asset(TScene9Game.getInstance()));
        // the scene's 4x4 blocks, tagged with their cells as defineActions tags them
        List<String> names = new ArrayList<>();
        for (int row = 1; row <= 4; row++) {
            for (int column = 1; column <= 4; column++) {
                names.add("block_" + row + "_" + column);
            }
        }
        SpineAnimationEntity3 scene = SceneRuleReach.spine(names.toArray(new String[0]));
        world.addEntity(scene);
        List<BoneSlotEntity> blocks = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            BoneSlotEntity block = scene.getBoneSlot(names.get(i));
            block.put("ROW", i / 4 + 1);
            block.put("COLUMN", i % 4 + 1);
            block.setPosition(100 + 100 * (i % 4), 400 - 100 * (i / 4));
            block.put(ViewState.ORG_POSITION, block.getPosition());
            blocks.add(block);
        }
        Object stage = SceneRuleReach.inner(world, "GearPuzzleStage");
        set(stage, "blocks", blocks);
        set(stage, "centerBlock", blocks.get(9));
        SlideDragHandler<BoneSlotEntity> handler = SceneRuleReach.inner(stage, "$1");

        // block (1, 1) is two rows above and one column left of the centre (3, 2)
        BoneSlotEntity block = blocks.get(0);
        handler.onPress(block, 100, 400);
        handler.onDrag(block, 130, 340);
        handler.onRelease(block, 130, 340);

        assertEquals(100f, block.getX(), 0.001f);
        assertEquals(400f, block.getY(), 0.001f);
    }
}
