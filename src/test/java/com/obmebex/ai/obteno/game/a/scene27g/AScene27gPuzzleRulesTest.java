package com.obmebex.ai.obteno.game.a.scene27g;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * a.scene27g's door puzzle (AScene27gWorld.PuzzleTouchHandler): each piece keeps the
 * index it belongs at ("target_index") and the index it sits at ("current_index"); a piece is
 * misplaced while the two differ, the hint's second piece for a misplaced one is the piece sitting
 * on its target, and the door closes (isCorrect on every piece) only when no piece is misplaced.
 */
public class AScene27gPuzzleRulesTest {

    private Object stage;
    private final List<BoneSlotEntity> pieces = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        AScene27gWorld world = new AScene27gWorld(new AScene27gAsset(new AScene27gGame()));
        stage = SceneRuleReach.inner(world, "PuzzleTouchHandler");
        // as onPrepare leaves them: targets in rig order, current indices after the shuffle
        int[] current = {0, 2, 3, 1, 5, 4};
        for (int i = 0; i < current.length; i++) {
            BoneSlotEntity piece = slot(i + 1);
            piece.put("target_index", i);
            piece.put("current_index", current[i]);
            pieces.add(piece);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private boolean misplaced(int piece) throws Exception {
        return call(stage, "isMisplaced", pieces.get(piece));
    }

    private boolean closed() throws Exception {
        for (BoneSlotEntity piece : pieces) {
            if (!(Boolean) call(stage, "isCorrect", piece)) {
                return false;
            }
        }
        return true;
    }

    /** What the swap's tween task does to the two pieces' current indices. */
    private void swap(int a, int b) {
        Object current = pieces.get(a).get("current_index");
        pieces.get(a).put("current_index", pieces.get(b).get("current_index"));
        pieces.get(b).put("current_index", current);
    }

    private List<Integer> partnersOf(int source) throws Exception {
        List<Integer> partners = new ArrayList<>();
        for (int i = 0; i < pieces.size(); i++) {
            if ((Boolean) call(stage, "isSwapPartner", pieces.get(source), pieces.get(i))) {
                partners.add(i);
            }
        }
        return partners;
    }

    @Test
    public void aMisplacedPieceIsHintedToThePieceOnItsPlace() throws Exception {
        assertFalse("piece 0 sits on its place", misplaced(0));
        for (int i = 1; i < pieces.size(); i++) {
            assertTrue("piece " + i + " is misplaced", misplaced(i));
        }
        assertEquals("piece 1 belongs where piece 3 sits", List.of(3), partnersOf(1));
        assertEquals("piece 4 and piece 5 sit on each other's place", List.of(5), partnersOf(4));
        assertEquals(List.of(4), partnersOf(5));
    }

    @Test
    public void theDoorClosesOnlyWhenEveryPieceIsOnItsPlace() throws Exception {
        assertFalse(closed());
        swap(1, 3);
        assertFalse("piece 1 placed by the hinted swap", misplaced(1));
        swap(2, 3);
        swap(4, 5);
        assertFalse("one swap places both 4 and 5", misplaced(5));
        assertTrue("all six placed", closed());
        swap(0, 2);
        assertFalse("one swap away again", closed());
    }
}
