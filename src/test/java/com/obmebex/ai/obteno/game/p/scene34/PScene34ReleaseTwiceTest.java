package com.obmebex.ai.obteno.game.p.scene34;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * p.scene34's charge rounds (PScene34World.MatchStage): a release inside the charge window plays
 * the round's match once; a tap while that match is on its way is refused and its release judges
 * nothing, so the match does not play a second time.
 */
public class PScene34ReleaseTwiceTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTapDuringTheMatchDelayDoesNotPlayTheMatchAgain() throws Exception {
        HeadlessEngine.start();
        PScene34Asset asset = new PScene34Asset(PScene34Game.getInstance());
        PScene34World world = new PScene34World(asset);
        set(world, "asset", asset);
        // scene_2 as the rounds read it: its 1_control slot and round 2's match of 5 s
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        data.getBones().add(new BoneData(1, "1_control", root));
        data.getSlots().add(new SlotData(0, "1_control", data.getBones().get(1)));
        data.getAnimations().add(new Animation("3_match", new Array<>(), 5f));
        List<String> played = new ArrayList<>();
        SpineAnimationEntity3 scene2 = new SpineAnimationEntity3(new SpineSkeleton3(new SpineAssets3(null, null, data))) {
            @Override
            public void applyBoneShift(String animationName, Bone bone, int trackIndex, Vector2 value) {
            }

            @Override
            public SpineTrackAction setTrackAnimation(int track, String animationName) {
                played.add(track + ":" + animationName);
                return super.setTrackAnimation(track, animationName);
            }
        };
        world.addEntity(scene2);
        set(world, "scene2", scene2);
        set(world, "control", scene2.getBoneSlot("1_control"));
        Object stage = SceneRuleReach.inner(world, "MatchStage", 2);
        set(stage, "world3", world);
        call(stage, "buildActions");
        PlaceholderEntity placeholder = get(stage, "placeholder");
        AbstractTouchHandler<Entity> touch = (AbstractTouchHandler<Entity>) placeholder.getTouchListeners().get(0);

        // the panda is in; a press charged into the window is let go
        set(stage, "released", true);
        touch.onPress(placeholder, 10, 10);
        set(stage, "charge", 0.8f);
        touch.onRelease(placeholder, 10, 10);
        // a second tap while the match is on its way
        touch.onPress(placeholder, 10, 10);
        touch.onRelease(placeholder, 10, 10);
        for (int frame = 0; frame < 10; frame++) {
            world.update(0.05f);
        }

        assertEquals("matches played: " + played, 1, played.stream().filter("120:3_match"::equals).count());
    }
}
