package com.obmebex.ai.obteno.game.quiz.game1_5_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Quiz game 1_5_4 (put the upper and lower case cards in the boards' order): the asset
 * deals upperCount capitals and lowerCount small letters of the picked letter in a shuffled order,
 * the answer the boards show (QuizGame1_5_4Asset.loadPopupAssets); the world tells an order from
 * the answer by each card's CHECK_VALUE, place by place and case by case
 * (QuizGame1_5_4World.checkValuesMatch, which onPrepare reshuffles the cards on until the start
 * differs from the answer).
 */
public class QuizGame1_5_4OrderTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private static QuizGame1_5_4Asset asset(long seed) {
        QuizGame1_5_4Game game = QuizGame1_5_4Game.newInstance();
        game.setArguments("k", "2", "3");
        game.setStartTime(seed);
        return new QuizGame1_5_4Asset(game);
    }

    private static List<SpineAnimationEntity3> cards(String... values) {
        List<SpineAnimationEntity3> cards = new ArrayList<>();
        for (String value : values) {
            SpineAnimationEntity3 card = new SpineAnimationEntity3();
            card.put("CHECK_VALUE", value);
            cards.add(card);
        }
        return cards;
    }

    @Test
    public void theAnswerHoldsTheAskedCountOfEachCase() {
        HeadlessEngine.start();
        boolean orderVaries = false;
        List<String> firstAnswer = null;
        for (long seed = 1; seed <= 20; seed++) {
            QuizGame1_5_4Asset asset = asset(seed);
            assertEquals(5, asset.totalCount);
            List<String> sorted = new ArrayList<>(asset.cards);
            Collections.sort(sorted);
            assertEquals(Arrays.asList("K", "K", "k", "k", "k"), sorted);
            if (firstAnswer == null) {
                firstAnswer = asset.cards;
            } else if (!firstAnswer.equals(asset.cards)) {
                orderVaries = true;
            }
        }
        assertTrue("the answer order is shuffled", orderVaries);
    }

    @Test
    public void anOrderMatchesTheAnswerOnlyWhenEachPlaceHoldsTheSameCase() throws Exception {
        HeadlessEngine.start();
        QuizGame1_5_4World world = new QuizGame1_5_4World(asset(7));
        Method check = QuizGame1_5_4World.class.getDeclaredMethod("checkValuesMatch", List.class, List.class);
        check.setAccessible(true);

        List<SpineAnimationEntity3> answer = cards("K", "k", "k");
        assertTrue("other cards of the same case in each place", (Boolean) check.invoke(world, cards("K", "k", "k"), answer));
        assertFalse((Boolean) check.invoke(world, cards("k", "K", "k"), answer));
        assertFalse("only the last place differs", (Boolean) check.invoke(world, cards("K", "k", "K"), answer));
    }
}
