/*
 * Tests the ice-block matcher of the cutscene stage with six blocks and six targets laid out in a
 * row of cells 100 units apart. setUp tags each block with its shape, number and an unmatched
 * flag, gives block and target of the same index the same tag, gives each target a fixed cell, and
 * parks every block off-screen. It then hands both lists to the stage and builds the matcher over
 * the targets. Each test moves a block over a cell with over, sets ICE_IS_MATCHED by hand after a
 * match, and reads matched and the returned entity from the MatchResult.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.ai.obteno.game.i.scene27b.IScene27bWorld.GameState;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage.Matcher2;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage.MatchResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * i.scene27b's ice block rule (IScene27bWorld.CutsceneSequence.BoneSlotMatcher): the
 * six blocks (triangle 1-3, square 1-3) pair with the targets of the same index; a block is let go
 * only once the block of its shape numbered one lower is matched (number 1 never waits); a block
 * over its own target matches, over another target it is wrong (the target is handed on), over
 * nothing or over a disabled target nothing happens.
 */
public class IScene27bIceOrderTest {

    private final List<BoneSlotEntity> blocks = new ArrayList<>();
    private final List<BoneSlotEntity> targets = new ArrayList<>();
    private Matcher2<BoneSlotEntity, BoneSlotEntity> matcher;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        IScene27bWorld world = new IScene27bWorld(new IScene27bAsset(new IScene27bGame()));
        Object stage = SceneRuleReach.inner(world, "CutsceneSequence");
        // index counts 0 to 5 across both shapes: triangles 1 to 3 take 0 to 2, squares 1 to 3
        // take 3 to 5; tags are index + 1.
        int index = 0;
        for (String shape : new String[] {"triangle", "square"}) {
            for (int number = 1; number <= 3; number++, index++) {
                BoneSlotEntity block = slot(index + 1);
                block.put(GameState.ICE_NUMBER, number);
                block.put(GameState.ICE_SHAPE, shape);
                block.put(GameState.ICE_IS_MATCHED, false);
                blocks.add(block);
                // The target takes the same tag as its block, so block and target pair by index.
                BoneSlotEntity target = slot(index + 1);
                Rectangle area = cell(index);
                target.setAreaProvider(() -> area);
                targets.add(target);
                // Every block starts over no target, so nothing overlaps a cell until a test moves
                // it.
                over(block, -1);
            }
        }
        set(stage, "iceBlocks", blocks);
        set(stage, "targets", targets);
        // The matcher is built with the same targets list the stage holds.
        matcher = SceneRuleReach.inner(stage, "BoneSlotMatcher", targets);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private static Rectangle cell(int index) {
        // Cells are 50 wide and start 100 apart, so index 3 covers x 300 to 350 and neighbouring
        // cells never touch.
        return new Rectangle(index * 100, 0, 50, 50);
    }

    /** Drops the block over target i's cell (-1: over no target). */
    private void over(BoneSlotEntity block, int target) {
        // A 10-unit box at (-500, -500) lies away from every cell, which all sit at y 0 to 50 with
        // x from 0.
        Rectangle area = target < 0 ? new Rectangle(-500, -500, 10, 10) : cell(target);
        block.setAreaProvider(() -> area);
    }

    private void assertMatch(String what, boolean matched, BoneSlotEntity target, BoneSlotEntity block) throws Exception {
        // The result's matched flag and entity are read by field name; entity is the target handed
        // on, or null.
        MatchResult<BoneSlotEntity> result = matcher.match(block);
        assertEquals(what + ": matched", matched, (boolean) get(result, "matched"));
        assertSame(what + ": target handed on", target, get(result, "entity"));
    }

    @Test
    public void eachShapeIsPlacedInNumberOrder() throws Exception {
        BoneSlotEntity triangle1 = blocks.get(0);
        BoneSlotEntity triangle2 = blocks.get(1);
        BoneSlotEntity square1 = blocks.get(3);
        over(triangle2, 1);
        // Triangle 2 over its own target still gets no match and no target, because triangle 1 is
        // not yet marked matched.
        assertMatch("triangle 2 before triangle 1 is matched", false, null, triangle2);
        over(square1, 3);
        assertMatch("square 1 never waits", true, targets.get(3), square1);
        // Nothing here sets the flag when a match succeeds, so the test marks square 1 itself.
        square1.put(GameState.ICE_IS_MATCHED, true);
        // Waiting looks only at the same shape, so a matched square 1 leaves triangle 2 blocked.
        assertMatch("square 1 matched does not free triangle 2", false, null, triangle2);
        over(triangle1, 0);
        assertMatch("triangle 1 on its target", true, targets.get(0), triangle1);
        triangle1.put(GameState.ICE_IS_MATCHED, true);
        // Triangle 1 is now flagged, which frees triangle 2 on its own target, cell 1.
        assertMatch("triangle 2 once triangle 1 is matched", true, targets.get(1), triangle2);
        over(blocks.get(2), 2);
        // Triangle 3 over its own cell 2 still waits: triangle 2 matched above but was never
        // flagged.
        assertMatch("triangle 3 still waits for triangle 2", false, null, blocks.get(2));
    }

    @Test
    public void aFreeBlockIsWrongOverAnotherTargetAndIdleOverNone() throws Exception {
        BoneSlotEntity triangle1 = blocks.get(0);
        over(triangle1, 3);
        // Triangle 1 is free (number 1) but over cell 3, so the result is not matched, and the
        // target under it, square 1's, is handed on.
        assertMatch("triangle 1 over square 1's target", false, targets.get(3), triangle1);
        over(triangle1, -1);
        assertMatch("triangle 1 over no target", false, null, triangle1);
        targets.get(0).disable();
        over(triangle1, 0);
        // A disabled target gives no match and hands on nothing, even for the right block.
        assertMatch("triangle 1 over its own target, disabled (already taken)", false, null, triangle1);
        // Block 4 is square 2, and findMatch returns target 4, the one of the same index.
        assertSame("the pairing is by index", targets.get(4), matcher.findMatch(blocks.get(4)));
    }
}
