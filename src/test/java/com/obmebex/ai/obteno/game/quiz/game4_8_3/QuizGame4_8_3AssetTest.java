package com.obmebex.ai.obteno.game.quiz.game4_8_3;

import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * Quiz game 4_8_3 (sort the word voices under the three letter cards): the stage loads its
 * letter cards from the default asset infos, and those files must be ones the popup preload
 * fetches (QuizGame4_8_3Asset.getPopupAssetInfos, which names the cards by the lower-cased letter).
 */
public class QuizGame4_8_3AssetTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aCapitalLetterCardIsOneThePreloadFetches() {
        HeadlessEngine.start();
        QuizGame4_8_3Game game = QuizGame4_8_3Game.newInstance();
        game.setArguments("A", "2", "apple,axe,ant,alligator", "b", "2", "blue,beach,bear,butterfly",
                "c", "2", "clock,cat", "q1");
        game.setStartTime(1);
        QuizGame4_8_3Asset asset = new QuizGame4_8_3Asset(game);

        Set<String> preloaded = new HashSet<>();
        for (AssetEntry entry : asset.getPopupAssetInfos()) {
            preloaded.add(entry.path);
        }
        for (JadeAssetInfo info : asset.getDefaultAssetInfos()) {
            if (info.Name.startsWith("quiz_card_2_")) {
                assertTrue(info.Path + " is preloaded", preloaded.contains(info.Path));
            }
        }
    }
}
