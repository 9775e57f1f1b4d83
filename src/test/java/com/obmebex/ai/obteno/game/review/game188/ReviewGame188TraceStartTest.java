/*
 * Builds a minimal Spine skeleton in memory with a trace_control bone and slot and a path_1 slot
 * carrying a path attachment, and sets it into the world as sceneOne. It then starts the nested
 * TraceStage directly and checks which animation scene_1 plays straight after start. The headless
 * engine is started inside the test and stopped after it, so the asset and world are built while
 * the engine is up.
 */
package com.obmebex.ai.obteno.game.review.game188;

import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.SlotData;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * review.game188's trace stage (TraceStage): when it starts, scene_1 plays the path's start
 * animation (the arrow shown at the path's start) before the control can be dragged.
 */
public class ReviewGame188TraceStartTest {

    /**
     * Runs after each test, including a failing one, so the next test's HeadlessEngine.start
     * begins from a stopped engine.
     */
    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** scene_1 with the trace control, path_1 (a path of length 300) and path_1's animations. */
    private static SpineAnimationEntity3 sceneOne() {
        // Each bone and slot index equals its position in the list it joins: root 0, trace_control
        // 1, path_1 2 for bones, and 0 and 1 for slots.
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        data.getBones().add(new BoneData(1, "trace_control", root));
        data.getBones().add(new BoneData(2, "path_1", root));
        // get(1) is the trace_control bone and get(2) below is path_1, so each slot hangs on the
        // bone of its own name.
        data.getSlots().add(new SlotData(0, "trace_control", data.getBones().get(1)));
        SlotData path = new SlotData(1, "path_1", data.getBones().get(2));
        // The slot's setup attachment name must match the key the skin stores below, or the slot
        // starts with no path.
        path.setAttachmentName("path_1");
        data.getSlots().add(path);
        PathAttachment attachment = new PathAttachment("path_1");
        // One length entry of 300 gives the path a total length of 300.
        attachment.setLengths(new float[]{300});
        Skin skin = new Skin("default");
        // Keyed by slot index 1, the path_1 slot added above.
        skin.setAttachment(1, "path_1", attachment);
        data.setDefaultSkin(skin);
        // Both animations have no timelines and last 1 s; only their names matter to the check.
        data.getAnimations().add(new Animation("path_1", new Array<>(), 1f));
        data.getAnimations().add(new Animation("path_1_start", new Array<>(), 1f));
        return new SpineAnimationEntity3(new SpineSkeleton3(new SpineAssets3(null, null, data)));
    }

    @Test
    public void theFirstTraceOpensWithItsStartAnimation() throws Exception {
        HeadlessEngine.start();
        ReviewGame188Asset asset = new ReviewGame188Asset(ReviewGame188Game.getInstance());
        ReviewGame188World world = new ReviewGame188World(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 scene = sceneOne();
        world.addEntity(scene);
        set(world, "sceneOne", scene);

        JadeStage stage = SceneRuleReach.inner(world, "TraceStage", 1);
        // The stage is started by hand with a null second argument, outside the world's own stage
        // flow.
        stage.start(world, null);

        // Checked with no world update after start, so start itself must set the animation.
        assertEquals("path_1_start", scene.getCurrentAnimation().getName());
    }
}
