package com.obmebex.ai.obteno.game.quiz.game1_4_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Quiz game 1_4_1 (pick the row of letter cards in the right order): its asset builds
 * the right answer, the run of letters from the start letter, and two wrong rows, each a
 * different reordering of that run (QuizGame1_4_1Asset.loadPopupAssets); the world builds its
 * correct slot from the run and the other two from the wrong rows (QuizGame1_4_1World.onPrepare).
 */
public class QuizGame1_4_1AssetTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theAnswerIsTheRunFromTheStartLetterAndTheTwoWrongRowsDifferFromItAndEachOther() {
        HeadlessEngine.start();
        for (int seed = 1; seed <= 40; seed++) {
            QuizGame1_4_1Game game = QuizGame1_4_1Game.newInstance();
            game.setArguments("c", "3");
            game.setStartTime(seed);
            QuizGame1_4_1Asset asset = new QuizGame1_4_1Asset(game);

            assertEquals(Arrays.asList("c", "d", "e"), asset.letters);
            assertEquals(2, asset.choiceRows.size());
            List<String> first = asset.choiceRows.get(0);
            List<String> second = asset.choiceRows.get(1);
            for (List<String> row : asset.choiceRows) {
                assertEquals("a wrong row holds the same letters", new HashSet<>(asset.letters), new HashSet<>(row));
                assertNotEquals("a wrong row is not the right order", asset.letters, row);
            }
            assertNotEquals("the two wrong rows differ", first, second);
        }
    }
}
