/*
 * Checks d.scene7's MatchSequence rules for dropping letters on book slots. setUp builds six slots
 * named a_1 to d_1, each 50 by 50 and spaced 100 units apart along x, all flagged not taken. It
 * also builds four letters, a to d, on tags 1 to 4, and hands the slots to the stage. fits moves a
 * letter's area over a chosen slot and asks the stage's first anonymous class whether the drop
 * matches. Further checks cover matchesPrefix for hints and allTargetsFlagged for the scene's end.
 */
package com.obmebex.ai.obteno.game.d.scene7;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * d.scene7's letter drop (DScene7World.MatchSequence): a dropped letter ("a" to "d", by
 * its tag) fits a book slot ("a_1", "b_1", "b_2", "c_1", "c_2", "d_1") it overlaps whose name
 * starts with the letter and that is not taken yet (taken slots are disabled); the hint's letter
 * for a slot is chosen by the same prefix; the scene ends when every slot is flagged taken.
 */
public class DScene7LetterDropTest {

    private Object stage;
    private Object dropHandler;
    private final List<BoneSlotEntity> targets = new ArrayList<>();
    private final List<BoneSlotEntity> letters = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        DScene7World world = new DScene7World(new DScene7Asset(new DScene7Game()));
        stage = SceneRuleReach.inner(world, "MatchSequence");
        // $1 is the stage's first anonymous class, used here as the drop handler.
        dropHandler = SceneRuleReach.inner(stage, "$1");
        String[] names = {"a_1", "b_1", "b_2", "c_1", "c_2", "d_1"};
        for (int i = 0; i < names.length; i++) {
            // The slots use tags 1 to 6; the letters below reuse tags 1 to 4 but are separate
            // entities.
            BoneSlotEntity target = slot(i + 1);
            target.put(ViewState.VALUE, names[i]);
            target.put(ViewState.FLAG, false);
            // Slot i covers x from i*100 to i*100+50, so b_2 at index 2 spans 200 to 250.
            Rectangle area = new Rectangle(i * 100, 0, 50, 50);
            target.setAreaProvider(() -> area);
            targets.add(target);
        }
        String[] prefixes = {"a", "b", "c", "d"};
        for (int tag = 1; tag <= 4; tag++) {
            BoneSlotEntity letter = slot(tag);
            letter.put(ViewState.VALUE, prefixes[tag - 1]);
            letters.add(letter);
        }
        set(stage, "targets", targets);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private boolean fits(BoneSlotEntity letter, int target) throws Exception {
        // The area is offset by 25 each way, so it overlaps a quarter of the slot. For target 2 it
        // spans x 225 to 275 against the slot's 200 to 250.
        Rectangle over = new Rectangle(target * 100 + 25, 25, 50, 50);
        letter.setAreaProvider(() -> over);
        return call(dropHandler, "isMatchingTarget", letter, targets.get(target));
    }

    @Test
    public void aLetterFitsAFreeSlotOfItsOwnLetterThatItIsDroppedOn() throws Exception {
        BoneSlotEntity b = letters.get(1);
        assertTrue("b on b_1", fits(b, 1));
        assertTrue("b on b_2", fits(b, 2));
        assertFalse("b on c_1", fits(b, 3));
        assertFalse("c on b_2", fits(letters.get(2), 2));
        // Disabling b_1 marks it as taken, so the same drop that fitted above now fails.
        targets.get(1).disable();
        assertFalse("b on b_1 once taken", fits(b, 1));

        // This area spans x 260 to 290 and starts past b_2's right edge at 250, so the two do not
        // overlap.
        Rectangle besides = new Rectangle(2 * 100 + 60, 0, 30, 30);
        b.setAreaProvider(() -> besides);
        assertFalse("b dropped beside b_2", (Boolean) call(dropHandler, "isMatchingTarget", b, targets.get(2)));

        // the hint's letter for a slot
        assertTrue("hint: d for d_1", (Boolean) call(stage, "matchesPrefix", letters.get(3), targets.get(5)));
        assertFalse("hint: a is not for d_1", (Boolean) call(stage, "matchesPrefix", letters.get(0), targets.get(5)));
        // b_1 is still disabled from above, so even the letter b gets no hint for it.
        assertFalse("hint: no letter for a taken slot", (Boolean) call(stage, "matchesPrefix", b, targets.get(1)));
    }

    @Test
    public void theSceneEndsWhenEverySlotIsTaken() throws Exception {
        // Each pass checks before it flags slot i, so the false checks cover 0 to 5 slots taken,
        // and only the sixth flag makes the result true.
        for (int i = 0; i < targets.size(); i++) {
            assertFalse("with " + i + " of 6 taken", (Boolean) call(stage, "allTargetsFlagged"));
            targets.get(i).put(ViewState.FLAG, true);
        }
        assertTrue("all six taken", (Boolean) call(stage, "allTargetsFlagged"));
    }
}
