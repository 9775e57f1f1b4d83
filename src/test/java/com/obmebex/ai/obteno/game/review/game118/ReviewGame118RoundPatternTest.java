package com.obmebex.ai.obteno.game.review.game118;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.Map;
import java.util.TreeMap;

/**
 * review.game118's rounds (ButterflyStage.buildPattern, read by startRound): a branch flies away
 * only when it holds four butterflies of one value and the next round starts only when none are
 * left, so each value of a round's pattern must come in fours, or the round never ends.
 */
public class ReviewGame118RoundPatternTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void round9CanBeCleared() throws Exception {
        assertEquals("{1=4, 2=4, 3=4, 4=4}", counts(9).toString());
    }

    @Test
    public void round11CanBeCleared() throws Exception {
        assertEquals("{1=4, 2=4, 3=4, 4=4}", counts(11).toString());
    }

    private static Map<Integer, Integer> counts(int round) throws Exception {
        HeadlessEngine.start();
        ReviewGame118World world = new ReviewGame118World(new ReviewGame118Asset(ReviewGame118Game.getInstance()));
        Object stage = SceneRuleReach.inner(world, "ButterflyStage");
        Object[] rows = get(call(stage, "buildPattern", round), "rows");
        Map<Integer, Integer> counts = new TreeMap<>();
        for (Object row : rows) {
            for (Integer value : (Integer[]) get(row, "values")) {
                if (value > 0) {
                    counts.merge(value, 1, Integer::sum);
                }
            }
        }
        return counts;
    }
}
