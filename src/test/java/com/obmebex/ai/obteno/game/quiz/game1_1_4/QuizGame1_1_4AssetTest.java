package com.obmebex.ai.obteno.game.quiz.game1_1_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * Quiz game 1_1_4 (tap the monsters that say the word on the card): the asset preloads the card
 * of every pool word under its lower-case name (QuizGame1_1_4Asset.getPopupAssetInfos); the
 * default assets name the picked word's card, which the world looks up by that name
 * (QuizGame1_1_4World.onPrepare).
 */
public class QuizGame1_1_4AssetTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aCapitalisedWordNamesTheLowerCaseCardThatThePreloadLoads() {
        HeadlessEngine.start();
        QuizGame1_1_4Game game = QuizGame1_1_4Game.newInstance();
        game.setArguments("A", "q2", "b,c,d", "3", "1");
        QuizGame1_1_4Asset asset = new QuizGame1_1_4Asset(game);

        Set<String> preloaded = new HashSet<>();
        for (AssetEntry entry : asset.getPopupAssetInfos()) {
            preloaded.add(entry.path);
        }
        JadeAssetInfo card = null;
        for (JadeAssetInfo info : asset.getDefaultAssetInfos()) {
            if (info.Name.startsWith("quiz_card_2_")) {
                card = info;
            }
        }
        assertEquals("quiz_card_2_a", card.Name);
        assertTrue("the card the world uses is the one preloaded", preloaded.contains(card.Path));
    }
}
