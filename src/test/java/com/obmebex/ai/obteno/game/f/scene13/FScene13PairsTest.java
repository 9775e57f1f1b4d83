/*
 * Checks the memory-card handler's pairing rule by asking it about every ordered draw of two cards
 * out of six and comparing each answer with a fixed list of matching tag pairs. setUp builds the
 * world and takes the handler out of MatchPairTask; the test then calls isMatchingPair on all 36
 * ordered combinations, so a rule that only works in one order fails.
 */
package com.obmebex.ai.obteno.game.f.scene13;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * f.scene13's memory cards (FScene13World.MatchPairTask, its card handler): of the six
 * cards, tagged 1 to 6, only 1-6, 2-4 and 3-5 are pairs, whichever card is turned first; every
 * other two cards fail and turn back.
 */
public class FScene13PairsTest {

    private Object handler;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        FScene13World world = new FScene13World(new FScene13Asset(new FScene13Game()));
        // "$1" is Java's name for the first anonymous class declared inside MatchPairTask; the
        // test needs only this handler object, not a running stage.
        handler = SceneRuleReach.inner(SceneRuleReach.inner(world, "MatchPairTask"), "$1");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void onlyTheThreePairsMatchInEitherOrder() throws Exception {
        List<BoneSlotEntity> cards = new ArrayList<>();
        for (int tag = 1; tag <= 6; tag++) {
            cards.add(slot(tag));
        }
        List<String> pairs = Arrays.asList("1-6", "2-4", "3-5");
        // Both loops run over the same list, so a card is also tried against itself (3 then 3);
        // "3-3" is not in the list, so such a draw must fail.
        for (BoneSlotEntity first : cards) {
            for (BoneSlotEntity second : cards) {
                int a = first.getTag();
                int b = second.getTag();
                // Putting the smaller tag first gives both orders the same key: card 4 then card 2
                // becomes "2-4", which is listed, so true is expected; card 5 then card 1 becomes
                // "1-5", not listed, so false.
                boolean expected = pairs.contains(Math.min(a, b) + "-" + Math.max(a, b));
                assertEquals("card " + a + " then card " + b, expected, (boolean) call(handler, "isMatchingPair", first, second));
            }
        }
    }
}
