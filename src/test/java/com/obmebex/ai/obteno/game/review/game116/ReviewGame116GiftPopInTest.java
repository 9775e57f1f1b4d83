package com.obmebex.ai.obteno.game.review.game116;

import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * review.game116's gifts (GiftDeliveryController.spawnGift, run when an ant takes a gift): the
 * new gift pops in from scale 0 and is at full size once its 0.5 s tween is over.
 */
public class ReviewGame116GiftPopInTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aRespawnedGiftIsAtFullSizeAfterItsPopIn() throws Exception {
        HeadlessEngine.start();
        ReviewGame116Asset asset = new ReviewGame116Asset(ReviewGame116Game.getInstance());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        spines.put("gift", SceneRuleReach.bare());
        ReviewGame116World world = new ReviewGame116World(asset);
        set(world, "asset", asset);
        Object stage = SceneRuleReach.inner(world, "GiftDeliveryController");
        List<SpineAnimationEntity3> gifts = new ArrayList<>();
        set(stage, "giftEntities", gifts);
        // the gift an ant has just taken, from its slot at (300, 200)
        SpineAnimationEntity3 taken = new SpineAnimationEntity3(asset.getSpine3("gift"));
        taken.put(ViewState.ORG_POSITION, new Vector2(300, 200));

        SceneRuleReach.call(stage, "spawnGift", taken);
        for (int frame = 0; frame < 12; frame++) {
            world.update(0.05f);
        }

        assertEquals(1, gifts.size());
        assertEquals("the new gift at full size", 1f, gifts.get(0).getScale(), 0.001f);
    }
}
