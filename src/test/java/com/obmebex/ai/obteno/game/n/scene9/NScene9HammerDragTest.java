package com.obmebex.ai.obteno.game.n.scene9;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import org.junit.After;
import org.junit.Test;

/**
 * n.scene9's hammer task (NScene9World.HammerTask): the child drags the hammer toward a nail; while
 * it is held away from every nail it stays under the finger, and it goes back only when let go.
 */
public class NScene9HammerDragTest {

    /** The world with its title and voices left out. */
    private static class Quiet extends NScene9World {
        Quiet(NScene9Asset asset) {
            super(asset);
        }

        @Override
        protected void showTitleAndSpeak(String titleText) {
        }

        @Override
        public AudioGroup playTalkAudio(SpineAnimationEntity3 entity, String... speakName) {
            return Audio.voices(speakName);
        }

        @Override
        public Audio createSoundNamed(String name) {
            return Audio.newSoundEffect(name);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aHeldHammerStaysUnderTheFinger() throws Exception {
        HeadlessEngine.start();
        NScene9Asset asset = new NScene9Asset(NScene9Game.getInstance());
        Quiet world = new Quiet(asset);
        set(world, "asset", asset);
        // the hammer at (100, 100), its one nail far off at (1500, 1500)
        SpineAnimationEntity3 scene = SceneRuleReach.spine("hammer_control", "game_2_1_target");
        scene.findBone("hammer_control").setPosition(100, 100);
        scene.findBone("game_2_1_target").setPosition(1500, 1500);
        scene.getSkeleton().updateWorldTransform();
        world.addEntity(scene);
        set(world, "sceneEntity", scene);
        Object stage = SceneRuleReach.inner(world, "HammerTask");
        call(stage, "defineActions");
        BoneSlotEntity hammer = get(stage, "hammer");
        AbstractTouchHandler<BoneSlotEntity> drag = get(stage, "extraHandler");
        float startX = hammer.getX();

        // pressed and dragged 400 to the right, then held there for a second
        drag.onPress(hammer, 100, 100);
        drag.onDrag(hammer, 500, 100);
        for (int frame = 0; frame < 20; frame++) {
            world.update(0.05f);
        }
        assertEquals("held under the finger", startX + 400, hammer.getX(), 1f);

        // let go away from the nail, it goes back
        drag.onRelease(hammer, 500, 100);
        for (int frame = 0; frame < 20; frame++) {
            world.update(0.05f);
        }
        assertEquals("back at its start", startX, hammer.getX(), 1f);
    }
}
