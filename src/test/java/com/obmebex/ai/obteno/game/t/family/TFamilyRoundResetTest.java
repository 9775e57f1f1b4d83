package com.obmebex.ai.obteno.game.t.family;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.util.ShuffleBag;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

/**
 * t.family's round reset (TFamilyWorld.BoxGame.createResetAction, the first step of each round's
 * sequence): after the child's side matched, the reset takes the child's match effect out of the
 * world (the parent's is null) and goes on to draw the next word.
 */
public class TFamilyRoundResetTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theResetAfterAChildMatchRemovesItsEffect() throws Exception {
        HeadlessEngine.start();
        TFamilyAsset asset = new TFamilyAsset(TFamilyGame.getInstance());
        TFamilyWorld world = new TFamilyWorld(asset);
        // as the game hands the world its loaded asset
        set(world, "asset", asset);
        Object box = SceneRuleReach.inner(world, "BoxGame");
        // the boxes buildActions adds, and one word left in the bag
        for (String name : new String[] {"parentBox", "childBox"}) {
            SpineAnimationEntity3 spine = SceneRuleReach.spine("game");
            world.addEntity(spine);
            set(box, name, spine);
        }
        for (String name : new String[] {"parentEnlarged", "childEnlarged"}) {
            SpineAnimationEntity3 spine = SceneRuleReach.spine("game_control");
            world.addEntity(spine);
            set(box, name, spine);
        }
        set(box, "angles", Map.of(3, 144f));
        set(box, "indexBag", new ShuffleBag<>(3));
        // the child matched: showCountdownVfx added its effect, the parent's stays null
        SpineAnimationEntity3 childVfx = SceneRuleReach.spine();
        world.addEntity(childVfx);
        set(box, "childVfx", childVfx);

        // the next round's sequence starts with the reset, as its LazyAction starts it
        Action<?> reset = call(box, "createResetAction");
        reset.startIn(world.asActionRoot());

        assertFalse("the child's match effect left the world", world.containsEntity(childVfx));
        assertEquals("the reset drew the next word", 3, (int) get(box, "wordIndex"));
    }
}
