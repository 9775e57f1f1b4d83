/*
 * Drives BoxGameStage through one round and then a wrong tap, using a box spine built in code. The
 * spine is put into the asset's private spine3Animations map before the world is created.
 * startRound is called by reflection, and world.update is stepped in fixed 0.05 s frames. The
 * stage's private boxes and round fields are read to see which round runs and which boxes it
 * holds.
 */
package com.obmebex.ai.obteno.game.review.game333;

import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.SlotData;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.EntityTouchListener;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * review.game333's rounds (ReviewGame333World.BoxGameStage.startRound, its show step then its
 * choose step): once the boxes' "box_in" ends, the round's boxes stay and take a tap, with no
 * second round until one is chosen.
 */
public class ReviewGame333RoundWaitsTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** The box spine: its skins, its "fold_control" slot and its 0.3 s animations. */
    private static SpineAssets3 boxSpine() {
        // One child bone of root named fold_control, with a slot of the same name on it.
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        BoneData control = new BoneData(1, "fold_control", root);
        data.getBones().add(root);
        data.getBones().add(control);
        data.getSlots().add(new SlotData(0, "fold_control", control));
        // Fourteen empty skins, six named right_ and eight named wrong_; the wrong box is later
        // found by this name prefix.
        for (String skin : new String[] {"right_1", "right_2", "right_3", "right_4", "right_5", "right_6",
                "wrong_2_1", "wrong_2_2", "wrong_3_1", "wrong_3_2", "wrong_3_3", "wrong_4_1", "wrong_4_2", "wrong_4_3"}) {
            data.getSkins().add(new Skin(skin));
        }
        // Each animation has no timelines and lasts 0.3 s.
        for (String name : new String[] {"box_in", "box_fold", "box_out"}) {
            data.getAnimations().add(new Animation(name, new Array<>(), 0.3f));
        }
        return new SpineAssets3(null, null, data);
    }

    @Test
    public void theBoxesWaitForATapOnceTheyAreIn() throws Exception {
        HeadlessEngine.start();
        ReviewGame333Asset asset = new ReviewGame333Asset(ReviewGame333Game.getInstance());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        spines.put("box", boxSpine());
        ReviewGame333World world = new ReviewGame333World(asset);
        set(world, "asset", asset);
        Object stage = SceneRuleReach.inner(world, "BoxGameStage");

        // the first round: two boxes come in 0.1 s apart, each "box_in" 0.3 s; 2.5 s in all
        SceneRuleReach.call(stage, "startRound");
        // boxes is the list the stage holds, and first copies its contents now, so the later
        // equality check fails if that list's contents change during the 2.5 s.
        List<SpineAnimationEntity3> boxes = get(stage, "boxes");
        List<SpineAnimationEntity3> first = new ArrayList<>(boxes);
        for (int frame = 0; frame < 50; frame++) {
            world.update(0.05f);
        }

        assertEquals("still the first round", 1, (int) get(stage, "round"));
        assertEquals("the first round's boxes", first, boxes);
        for (SpineAnimationEntity3 box : first) {
            assertTrue("a box in the world", world.getAllEntities().contains(box));
            assertFalse("a box that takes a tap", box.getTouchListeners().isEmpty());
        }

        // a tap on a wrong box: it folds, both go out, and the second round comes
        SpineAnimationEntity3 wrong = first.stream()
                .filter(b -> b.getSkeleton().getSkin().getName().startsWith("wrong")).findFirst().get();
        // Listeners are called from a copy of the list, so one that changes the box's listeners
        // during onTouch does not break the loop. Only a type 1 touch is sent, with no move or
        // release.
        for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(wrong.getTouchListeners())) {
            listener.onTouch(wrong, 1, wrong.getCenterX(), wrong.getCenterY(), 0, 0);
        }
        // 30 frames of 0.05 s, 1.5 s in all, for the fold and both boxes' out to finish before the
        // round is read.
        for (int frame = 0; frame < 30; frame++) {
            world.update(0.05f);
        }

        assertEquals("the second round", 2, (int) get(stage, "round"));
        for (Entity box : first) {
            assertFalse("a first-round box has gone", world.getAllEntities().contains(box));
        }
    }
}
