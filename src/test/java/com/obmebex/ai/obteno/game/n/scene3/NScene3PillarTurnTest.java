package com.obmebex.ai.obteno.game.n.scene3;

import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * n.scene3's pillar stage (NScene3World.PillarRotateStage's press handler): a press turns the
 * pressed pillar slot on to the next 60 degree step over 0.2 s, and leaves it as opaque as it was.
 */
public class NScene3PillarTurnTest {

    private NScene3World world;
    private BoneSlotEntity pillar;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        NScene3Asset asset = new NScene3Asset(NScene3Game.getInstance());
        world = new NScene3World(asset);
        // as the game hands the world its loaded asset, so that the world runs actions
        SceneRuleReach.set(world, "asset", asset);
        // the scene's spine with one pillar's control bone and its slot
        SpineAnimationEntity3 scene = SceneRuleReach.spine("game_1_1_control");
        world.addEntity(scene);
        pillar = scene.getBoneSlot("game_1_1_control");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aPressTurnsThePillarToTheNextStep() throws Exception {
        Object stage = SceneRuleReach.inner(world, "PillarRotateStage");
        AbstractTouchHandler<BoneSlotEntity> press = SceneRuleReach.inner(stage, "$1");
        float alpha = pillar.getAlpha();
        press.onPress(pillar, 0, 0);
        for (int frame = 0; frame < 5; frame++) {
            world.update4(0.05f);
        }
        assertEquals(60f, pillar.getRotation(), 0.01f);
        assertEquals(alpha, pillar.getAlpha(), 0.001f);
    }
}
