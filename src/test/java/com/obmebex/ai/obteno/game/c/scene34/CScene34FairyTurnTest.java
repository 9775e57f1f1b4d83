package com.obmebex.ai.obteno.game.c.scene34;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * c.scene34's fairy turn (MatchRound.dealPairs, run again after each pair the fairy matches):
 * when a match brings the fairy to 2 points and the last four cards are all one colour, its next
 * pick still returns rather than resampling forever for differing colours.
 */
public class CScene34FairyTurnTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test(timeout = 5000)
    public void fairyTurnReturnsWhenTheLastFourCardsShareOneColour() throws Exception {
        HeadlessEngine.start();
        CScene34World world = new CScene34World(new CScene34Asset(CScene34Game.getInstance()));
        Object stage = SceneRuleReach.inner(world, "MatchRound");

        // the 16 cards onPrepare deals, 4 of each colour; the bag happened to leave blue for last
        String[] colours = {"green", "purple", "yellow", "blue"};
        List<BoneSlotEntity> cards = new ArrayList<>();
        List<BoneSlotEntity> matched = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            BoneSlotEntity card = SceneRuleReach.slot(i);
            card.put(ViewState.VALUE, colours[i / 4]);
            if (i < 12) {
                // six pairs matched so far, the last by the fairy; matched cards stay disabled
                card.disable();
                matched.add(card);
            }
            cards.add(card);
        }
        set(world, "cardSlots", cards);
        set(stage, "flippedCards", new ArrayList<BoneSlotEntity>());
        set(stage, "matchedCards", matched);
        set(stage, "fairyScore", 2);

        // the fairy's match callback: its score went from 1 to 2 and unmatched cards remain, so it
        // keeps the turn
        call(stage, "dealPairs");
    }
}
