package com.obmebex.ai.obteno.game.quiz.game5_1_4;

import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * Quiz game 5_1_4 (drag the cards of the asked words onto the bubbles): the world always lays out
 * three cards, each showing image_1..image_3 (QuizGame5_1_4World.onPrepare), so the asset must
 * deal three choices, targets and distractors together, whatever the asked count
 * (QuizGame5_1_4Asset.loadPopupAssets).
 */
public class QuizGame5_1_4AssetTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void oneAskedWordStillGivesEachOfTheThreeCardsAnImage() {
        HeadlessEngine.start();
        for (long seed = 1; seed <= 10; seed++) {
            QuizGame5_1_4Game game = QuizGame5_1_4Game.newInstance();
            game.setArguments("axe,arrow,ant", "1", "axe,arrow,ant,apple,bear");
            game.setStartTime(seed);
            QuizGame5_1_4Asset asset = new QuizGame5_1_4Asset(game);

            Set<String> names = new HashSet<>();
            for (JadeAssetInfo info : asset.getDefaultAssetInfos()) {
                names.add(info.Name);
            }
            for (int card = 1; card <= 3; card++) {
                assertTrue("image_" + card + " in " + names, names.contains("image_" + card));
            }
        }
    }
}
