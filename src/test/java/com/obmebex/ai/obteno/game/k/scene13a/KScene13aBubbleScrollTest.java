package com.obmebex.ai.obteno.game.k.scene13a;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.SlotData;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.PointAttachment;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * k.scene13a's bubble row (KScene13aWorld.scrollBubbles, which runs every frame): the row moves
 * left at 150 a second, and a bubble that has passed the row's end is moved to the back of the
 * row, 115 behind the newest bubble, so the row keeps coming.
 */
public class KScene13aBubbleScrollTest {

    private KScene13aWorld world;
    private final List<SpineAnimationEntity3> bubbles = new ArrayList<>();

    /** A bubble of the console screen: its "bubble" and "letter" slots take any shape and letter. */
    private static SpineAnimationEntity3 bubble() {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        data.getSlots().add(new SlotData(0, "bubble", root));
        data.getSlots().add(new SlotData(1, "letter", root));
        data.setDefaultSkin(new Skin("default") {
            @Override
            public Attachment getAttachment(int slotIndex, String name) {
                return new PointAttachment(name);
            }
        });
        return new SpineAnimationEntity3(new SpineSkeleton3(new SpineAssets3(null, null, data)));
    }

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        world = new KScene13aWorld(new KScene13aAsset(new KScene13aGame()));
        // three bubbles 115 apart at scale 1, the first already past the row's end at x 50
        for (int i = 0; i < 3; i++) {
            SpineAnimationEntity3 bubble = bubble();
            bubble.setX(40 + 115 * i);
            bubble.put(ViewState.INDEX, i);
            world.addEntity(bubble);
            bubbles.add(bubble);
        }
        set(world, "bubbles", bubbles);
        set(world, "bubbleIndex", 2);
        set(world, "endX", 50f);
        set(world, "scale", 1f);
        set(world, "bubbleFactory", SceneRuleReach.inner(world, "BubbleFactory"));
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aBubblePastTheEndGoesToTheBackOfTheRow() throws Exception {
        call(world, "scrollBubbles", world, 0.1f);
        // the newest bubble was at 270; the row then moved 15 left
        assertEquals(255f, bubbles.get(2).getX(), 1e-3f);
        assertEquals("behind the newest", 370f, bubbles.get(0).getX(), 1e-3f);
    }
}
