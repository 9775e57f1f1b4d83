package com.obmebex.ai.obteno.game.quiz.game1_5_5;

import static org.junit.Assert.assertNotEquals;

import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * Quiz game 1_5_5 (pick the row that shows the cards in the question's order): the asset
 * deals the question's row and two reordered rows (QuizGame1_5_5Asset.loadPopupAssets). With two
 * cards only one other order exists, so the two wrong rows cannot differ from each other too.
 */
public class QuizGame1_5_5AssetTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test(timeout = 10_000)
    public void twoCardsOfTwoLettersStillDealTwoWrongRows() {
        HeadlessEngine.start();
        for (long seed = 1; seed <= 10; seed++) {
            QuizGame1_5_5Game game = QuizGame1_5_5Game.newInstance();
            game.setArguments("a,b", "2");
            game.setStartTime(seed);
            QuizGame1_5_5Asset asset = new QuizGame1_5_5Asset(game);

            assertNotEquals(asset.items, asset.shiftedItems);
            assertNotEquals(asset.items, asset.rotatedItems);
        }
    }
}
