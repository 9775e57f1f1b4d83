/*
 * Checks that, for the target "a" with four monsters, the asset's default voice list gives monster
 * 1 the target's triple voice path and gives the other monster voices exactly the paths of b, c
 * and d. The headless engine and a local database fixture are started first, and both are stopped
 * after the test.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_5;

import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.data.LocalDatabaseFixture;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.HashSet;
import java.util.Set;

/**
 * Quiz game 1_1_5, q4 (find the monster saying the word) with four monsters: monster 1 says the
 * target and each other monster says a distractor of its own, which the world plays as
 * "v_monster_" + tag (QuizGame1_1_5World.createTapMonsterAction).
 */
public class QuizGame1_1_5MonsterWordsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This stays null if the test fails before creating it, so tearDown checks it before stopping.
     */
    private LocalDatabaseFixture db;

    @After
    public void tearDown() throws Exception {
        if (db != null) {
            db.stop();
        }
        HeadlessEngine.stop();
    }

    @Test
    public void everyMonsterOfFourSaysAWord() throws Exception {
        HeadlessEngine.start();
        db = new LocalDatabaseFixture(folder.newFolder("local"), null);
        QuizGame1_1_5Game game = QuizGame1_1_5Game.newInstance();
        game.setArguments("a", "q4", "a-d", "4");
        QuizGame1_1_5Asset asset = new QuizGame1_1_5Asset(game);

        Set<String> distractors = new HashSet<>();
        for (JadeVoiceInfo info : asset.getVoiceInfoListDefault()) {
            if (info.Name.equals("v_monster_1")) {
                assertEquals(asset.getObtenoTripleVoicePath("a"), info.Format);
            } else if (info.Name.startsWith("v_monster_")) {
                // These go into a set, so a repeated distractor would shrink the set and fail the
                // equality below.
                distractors.add(info.Format);
            }
        }
        Set<String> expected = new HashSet<>();
        for (String word : new String[]{"b", "c", "d"}) {
            expected.add(asset.getObtenoTripleVoicePath(word));
        }
        // Set equality ignores order, so the distractors may be assigned to monsters 2 to 4 in any
        // order.
        assertEquals(expected, distractors);
    }
}
