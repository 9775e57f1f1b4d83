package com.obmebex.ai.obteno.game.review.game3;

import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * review.game3's letter boxes (ReviewGame3World.SelectAnswerStep.handleWrong, run when a wrong
 * box is tapped): the box plays "wrong", then "out", and then leaves the world, with no error.
 */
public class ReviewGame3WrongBoxTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** A letter box as setupBox leaves it, with the box's "wrong" and "out" animations. */
    private static SpineAnimationEntity3 box(String letter, boolean right) {
        SpineAnimationEntity3 box = SceneRuleReach.spine("box_letter");
        for (String name : new String[] {"in", "wrong", "out", "right"}) {
            box.getSpineSkeleton().getData().getAnimations().add(new Animation(name, new Array<>(), 0.3f));
        }
        box.put(ViewState.VALUE, letter);
        box.put(ViewState.FLAG, right);
        return box;
    }

    @Test
    public void aWrongBoxLeavesTheWorldAfterItsOutAnimation() throws Exception {
        HeadlessEngine.start();
        ReviewGame3Asset asset = new ReviewGame3Asset(ReviewGame3Game.getInstance());
        ReviewGame3World world = new ReviewGame3World(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 wrong = box("b", false);
        SpineAnimationEntity3 right = box("a", true);
        world.addEntity(wrong);
        world.addEntity(right);
        EntityList<SpineAnimationEntity3> boxes = new EntityList<>();
        boxes.add(wrong);
        boxes.add(right);
        set(world, "boxes", boxes);
        Object step = SceneRuleReach.inner(world, "SelectAnswerStep");

        // the tap on the wrong box (its click listener calls handleWrong); then 1.5 s for its
        // 0.3 s "wrong" and "out" to play
        SceneRuleReach.call(step, "handleWrong", wrong);
        for (int frame = 0; frame < 30; frame++) {
            world.update(0.05f);
        }

        assertFalse("the wrong box has left the world", world.getAllEntities().contains(wrong));
        assertTrue("the right box stays", world.getAllEntities().contains(right));
    }
}
