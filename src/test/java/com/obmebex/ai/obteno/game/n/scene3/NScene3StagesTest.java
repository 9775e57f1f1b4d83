package com.obmebex.ai.obteno.game.n.scene3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * n.scene3's pillar stage (NScene3World.PillarRotateStage's press handler): a press turns the
 * pressed pillar slot on to the next 60 degree step over 0.2 s, and leaves it as opaque as it was.
 * Its energy stage (NScene3World.EnergyStage.attachDrag): a falling right-letter ball the child
 * drags and lets go stays in the world and flies on to the gem.
 */
public class NScene3StagesTest {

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
            world.update(0.05f);
        }
        assertEquals(60f, pillar.getRotation(), 0.01f);
        assertEquals(alpha, pillar.getAlpha(), 0.001f);
    }

    @Test
    public void aDraggedRightBallFliesToTheGem() throws Exception {
        SpineAnimationEntity3 scene = SceneRuleReach.spine("gem_target");
        world.addEntity(scene);
        BoneSlotEntity gem = scene.getBoneSlot("gem_target");
        Object stage = SceneRuleReach.inner(world, "EnergyStage");
        SceneRuleReach.set(stage, "energyBalls", new ArrayList<>());
        SceneRuleReach.set(stage, "gemTarget", gem);

        SpineAnimationEntity3 ball = SceneRuleReach.spine("energy");
        ball.setPosition(300, 300);
        ball.put(ViewState.FLAG, true);
        world.addEntity(ball);
        SceneRuleReach.call(stage, "attachDrag", ball);
        world.update(0.1f);

        @SuppressWarnings("unchecked")
        SlideDragHandler<SpineAnimationEntity3> drag = (SlideDragHandler<SpineAnimationEntity3>) ball.getTouchListeners().get(0);
        drag.onPress(ball, 300, 290);
        drag.onDrag(ball, 250, 250);
        drag.onRelease(ball, 250, 250);
        for (int frame = 0; frame < 8; frame++) {
            world.update(0.1f);
        }
        assertTrue(world.containsEntity(ball));
        assertEquals(gem.getX(), ball.getX(), 0.01f);
        assertEquals(gem.getY(), ball.getY(), 0.01f);
    }
}
