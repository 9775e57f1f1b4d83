package com.obmebex.ai.obteno.game.review.game331;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.util.ShuffleBag;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * review.game331's answer pick (PourGameplayStage.pickAnswer, run by startRound): after ten
 * rounds every one of the ten mixes has been given, and round 11 still gets a mix rather than
 * looping forever on used ones.
 */
public class ReviewGame331AnswerPickTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test(timeout = 5000)
    public void roundElevenGetsAMixOnceAllTenHaveBeenGiven() throws Exception {
        HeadlessEngine.start();
        ReviewGame331World world = new ReviewGame331World(new ReviewGame331Asset(ReviewGame331Game.getInstance()));
        Object stage = SceneRuleReach.inner(world, "PourGameplayStage");
        Object[] mixes = Class.forName(ReviewGame331World.class.getName() + "$MixColor").getEnumConstants();
        // the bag setupPour makes
        set(stage, "colorBag", new ShuffleBag<>(mixes));
        // ten rounds, each answer recorded as startRound records it
        List<Object> used = get(stage, "usedAnswers");
        for (int round = 1; round <= 10; round++) {
            used.add(call(stage, "pickAnswer", round));
        }
        assertEquals("ten rounds give all ten mixes", mixes.length, new HashSet<>(used).size());

        Object answer = call(stage, "pickAnswer", 11);
        assertTrue(Arrays.asList(mixes).contains(answer));
    }
}
