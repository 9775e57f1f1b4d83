package com.obmebex.ai.obteno.game.o.scene11;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.SlotData;
import com.esotericsoftware.spine.attachments.PointAttachment;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * o.scene11's stone-dodge stage (OScene11World.BoatStage.updateBoatPosition, which runs every
 * frame): a stone still coming down toward the boat, above it, is not yet passed and scores
 * nothing; once it is more than 30 below the boat it is passed and scores 2.
 */
public class OScene11PassedStoneTest {

    private OScene11World world;
    private Object stage;
    private BoneSlotEntity boat;
    private BoneSlotEntity stone;

    private static SpineAnimationEntity3 spine(String... names) {
        return new SpineAnimationEntity3(new SpineSkeleton3(skeleton(names)));
    }

    /** A skeleton of a root and, for each name, a bone with its slot. */
    private static SpineAssets3 skeleton(String... names) {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        for (int i = 0; i < names.length; i++) {
            BoneData bone = new BoneData(i + 1, names[i], root);
            data.getBones().add(bone);
            data.getSlots().add(new SlotData(i, names[i], bone));
        }
        // the score board's digits, on whichever slots are score slots
        Skin skin = new Skin("default");
        for (int i = 0; i < names.length; i++) {
            if (names[i].startsWith("score_")) {
                for (int digit = 0; digit <= 9; digit++) {
                    skin.setAttachment(i, "number_" + digit, new PointAttachment("number_" + digit));
                }
            }
        }
        data.setDefaultSkin(skin);
        return new SpineAssets3(null, null, data);
    }

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        OScene11Game game = new OScene11Game();
        OScene11Asset asset = new OScene11Asset(game);
        game.setAsset(asset);
        // the score star a passed stone sends to the board, as the base asset loads it
        Map<String, SpineAssets3> spines = SceneRuleReach.get(asset, "spine3Animations");
        spines.put("vfx_scorestar", skeleton("end"));
        world = new OScene11World(asset);
        SpineAnimationEntity3 control = spine("rudder_control", "score_10", "score_1");
        SpineAnimationEntity3 boatMachine = spine("boat_control");
        SpineAnimationEntity3 stoneScene = spine("stone_1_control");
        world.addEntity(control);
        world.addEntity(boatMachine);
        world.addEntity(stoneScene);
        set(world, "controlMachine", control);
        set(world, "rudderControl", control.getBoneSlot("rudder_control"));
        boat = boatMachine.getBoneSlot("boat_control");
        set(world, "boatControl", boat);

        stage = SceneRuleReach.inner(world, "BoatStage");
        List<BoneSlotEntity> stones = stoneScene.findBoneSlots("stone_$_control");
        stone = stones.get(0);
        set(stage, "stoneBubbles", stones);
        set(stage, "world3", world);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aStoneStillAboveTheBoatIsNotCountedAsPassed() throws Exception {
        boat.setPosition(400, 100);
        // coming down on the boat's right, 200 above it
        stone.setPosition(700, 300);
        call(stage, "updateBoatPosition", 200f, 600f, world, 1 / 60f);
        assertTrue("the stone is still in play", stone.isEnabled());
        assertTrue(stone.isVisible());
        assertEquals("no score for it", 0, (int) get(world, "score"));

        // past the boat, 50 below it
        stone.setPosition(700, 50);
        call(stage, "updateBoatPosition", 200f, 600f, world, 1 / 60f);
        assertFalse("passed", stone.isEnabled());
        assertEquals("+2 for it", 2, (int) get(world, "score"));
    }
}
