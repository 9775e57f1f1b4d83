/*
 * Runs scene 37f's RunController on a hand-built skeleton to check the first spawn at yy_control
 * and the respawn after running past the last save point. Quiet leaves out the title and builds
 * voice groups from line names alone. Unlike its siblings, this stage reads the platform as a
 * rectangle shape, and YangYang's spine is hung on the control slot at a yy_facade bone. After
 * buildActions the test moves the control to 2500 with zero speed, runs one movement step, and
 * expects the world's current checkpoint at x 2000.
 */
package com.obmebex.ai.obteno.game.f.scene37f;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.spine;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.FloatArray;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.lib.gdx.core.stage.gameplay.ShapeStage;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/**
 * f.scene37f's run (FScene37fWorld.RunController): YangYang starts where yy_control stands, and a
 * crash after running past the last save point on a platform respawns him at that save point.
 */
public class FScene37fCheckpointTest {

    /** The world with its title and voices left out. */
    private static class Quiet extends FScene37fWorld {
        Quiet() {
            super(new FScene37fAsset(new FScene37fGame()));
        }

        @Override
        protected void showTitleAndSpeak(String titleText) {
        }

        @Override
        public AudioGroup playTalkAudio(SpineAnimationEntity3 entity, String... speakName) {
            return Audio.voices(speakName);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aCrashPastTheLastSavePointRespawnsThere() throws Exception {
        HeadlessEngine.start();
        Quiet world = new Quiet();
        // the start at x 100, the save points at 1000 and 2000
        SpineAnimationEntity3 scene = spine("save_1", "save_2", "yy_control", "yy_facade");
        scene.findBone("yy_control").setX(100);
        scene.findBone("save_1").setX(1000);
        scene.findBone("save_2").setX(2000);
        // Transform updated after placing the bones, so their world x reads 100, 1000 and 2000.
        scene.getSkeleton().updateWorldTransform();
        world.addEntity(scene);
        set(world, "sceneAnimation", scene);
        SpineAnimationEntity3 yangyang = spine();
        set(world, "yangyangAnimation", yangyang);
        BoneSlotEntity control = scene.getBoneSlot("yy_control");
        // YangYang rides the control slot at yy_facade, so when the stage moves the control it
        // carries YangYang along.
        control.attachChild(yangyang, "yy_facade");
        set(world, "yyControl", control);
        Object stage = SceneRuleReach.inner(world, "RunController");
        set(stage, "world3", world);

        // The stage sets the first spawn here; updating again lets the slot's x show the bone's
        // new place.
        call(stage, "buildActions");
        scene.getSkeleton().updateWorldTransform();
        assertEquals("first spawn", 100f, control.getX(), 0.01f);

        // running on a platform past the last save point
        FloatObject speed = get(world, "horizontalSpeed");
        // Zeroed speed keeps the control at 2500 through the update, beyond save_2.
        speed.value = 0;
        control.setPosition(2500, 0);
        scene.getSkeleton().updateWorldTransform();
        set(world, "currentPlatform", new ShapeStage.RectShape(new FloatArray(new float[] {0, 0, 5000, 0, 5000, 10, 0, 10})));
        call(stage, "updateMovement", 0.01f);

        List<Vector2> checkpoints = get(world, "checkpoints");
        int index = get(world, "checkpointIndex");
        // Behind x 2500 the candidates are 100, 1000 and 2000; the checkpoint index must select
        // 2000.
        assertEquals("respawn point", 2000f, checkpoints.get(index).x, 0.01f);
    }
}
