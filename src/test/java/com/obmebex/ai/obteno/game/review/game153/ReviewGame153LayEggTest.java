package com.obmebex.ai.obteno.game.review.game153;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * review.game153's hens (ChickenCatchStage.layEgg, run by the stage's update when the spawn
 * timer is up): when every hen is busy laying or idling, that turn lays no egg and the update
 * goes on, rather than crashing on the empty pick.
 */
public class ReviewGame153LayEggTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void withEveryHenBusyTheTurnLaysNoEgg() throws Exception {
        HeadlessEngine.start();
        ReviewGame153World world = new ReviewGame153World(new ReviewGame153Asset(ReviewGame153Game.getInstance()));
        // the five hens, each busy as the stage marks one (disabled while it lays or idles)
        List<BoneSlotEntity> hens = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            BoneSlotEntity hen = SceneRuleReach.slot(i);
            hen.disable();
            hens.add(hen);
        }
        set(world, "chickens", hens);
        Object stage = SceneRuleReach.inner(world, "ChickenCatchStage");
        set(stage, "movingChickens", new ArrayList<SpineAnimationEntity3>());

        call(stage, "layEgg");

        assertTrue("no egg laid", SceneRuleReach.<List<?>>get(stage, "movingChickens").isEmpty());
        for (BoneSlotEntity hen : hens) {
            assertFalse("every hen still busy", hen.isEnabled());
        }
    }
}
