package com.obmebex.ai.obteno.game.review.game222;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * review.game222's opening cutscene (CutsceneStage, cutscene_1): the mushroom plays it, and only
 * when it has played does the character take the mushroom's place.
 */
public class ReviewGame222CutsceneTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theMushroomStaysUntilTheCutsceneEnds() throws Exception {
        HeadlessEngine.start();
        ReviewGame222Asset asset = new ReviewGame222Asset(ReviewGame222Game.getInstance());
        ReviewGame222World world = new ReviewGame222World(asset);
        set(world, "asset", asset);
        // a mushroom with a 2 s cutscene_1, and the hidden character
        SpineAnimationEntity3 mushroom = SceneRuleReach.spine("mushroom");
        // The animation is empty, so only its 2 s duration decides when the cutscene ends.
        mushroom.getSkeleton().getData().getAnimations().add(new Animation("cutscene_1", new Array<>(), 2f));
        world.addEntity(mushroom);
        set(world, "cutsceneMushroomEntity", mushroom);
        SpineAnimationEntity3 character = SceneRuleReach.spine("character");
        character.getSkeleton().getData().getAnimations().add(new Animation("idle", new Array<>(), 1f));
        // Hidden before it joins the world, so any later showing comes from the stage.
        character.hide();
        world.addEntity(character);
        set(world, "characterEntity", character);
        JadeStage stage = SceneRuleReach.inner(world, "CutsceneStage");
        // The name must be set before start, which picks the animation to play.
        call(stage, "withName", "cutscene_1");

        stage.start(world, null);
        // 20 frames of 0.05 s make 1.0 s, half of the 2 s cutscene.
        for (int frame = 0; frame < 20; frame++) {
            world.update(0.05f);
        }
        assertTrue("mushroom shown mid-cutscene", mushroom.isVisible());
        assertFalse("character hidden mid-cutscene", character.isVisible());

        // 30 more frames bring the total to 2.5 s, 0.5 s past the cutscene's end.
        for (int frame = 0; frame < 30; frame++) {
            world.update(0.05f);
        }
        assertFalse("mushroom gone after the cutscene", mushroom.isVisible());
        assertTrue("character shown after the cutscene", character.isVisible());
    }
}
