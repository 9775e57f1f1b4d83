/*
 * Drives the run stage of scene 37b on a skeleton built by hand to check YangYang's first spawn
 * and where he respawns after a crash. Quiet drops the title and hands back a voice group built
 * from the names alone, so the world can run headless. The test places the start, save and stone
 * bones, injects the fields the stage reads, and runs buildActions. It then moves the control past
 * both save points with zero speed and runs updateMovement once. The world's checkpoint list and
 * index must then point at the save point at x 2000.
 */
package com.obmebex.ai.obteno.game.f.scene37b;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.spine;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.tween.target.FloatObject;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/**
 * f.scene37b's run (FScene37bWorld.AutoPlayer): YangYang starts where yy_control stands, and a crash
 * after running past the last save point on a platform respawns him at that save point.
 */
public class FScene37bCheckpointTest {

    /** The world with its title and voices left out. */
    private static class Quiet extends FScene37bWorld {
        Quiet() {
            super(new FScene37bAsset(new FScene37bGame()));
        }

        @Override
        protected void showTitleAndSpeak(String titleText) {
        }

        @Override
        public AudioGroup playTalkAudio(SpineAnimationEntity3 entity, String... speakName) {
            // The stage still receives an AudioGroup to chain on, built from the line names with
            // no talking entity involved.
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
        // the start at x 100, the save points at 1000 and 2000, the stone far behind
        SpineAnimationEntity3 scene = spine("save_1", "save_2", "yy_control", "rolling_stone_center");
        // The bones are placed before updateWorldTransform, so their world x equals these local
        // values: start 100, saves 1000 and 2000.
        scene.findBone("yy_control").setX(100);
        scene.findBone("save_1").setX(1000);
        scene.findBone("save_2").setX(2000);
        // At -5000 the stone stays far behind the start and the control during the single update.
        scene.findBone("rolling_stone_center").setX(-5000);
        scene.getSkeleton().updateWorldTransform();
        // Empty one-second animations named stone_roll here and sfx on the sound entity give the
        // stage the animations it asks for by name.
        scene.getSkeleton().getData().getAnimations().add(new Animation("stone_roll", new Array<>(), 1));
        world.addEntity(scene);
        set(world, "sceneEntity", scene);
        SpineAnimationEntity3 sound = spine();
        sound.getSkeleton().getData().getAnimations().add(new Animation("sfx", new Array<>(), 1));
        set(world, "gemGrid", sound);
        set(world, "yangYang", spine());
        BoneSlotEntity control = scene.getBoneSlot("yy_control");
        set(world, "matchableGems", control);
        Object stage = SceneRuleReach.inner(world, "AutoPlayer");
        set(stage, "world3", world);

        // The first spawn is applied by buildActions; the skeleton is updated again so the slot's
        // x reflects the moved bone before it is read.
        call(stage, "buildActions");
        scene.getSkeleton().updateWorldTransform();
        assertEquals("first spawn", 100f, control.getX(), 0.01f);

        // running on a platform past the last save point
        FloatObject speed = get(world, "horizontalSpeed");
        // With zero speed updateMovement does not carry the control further, so it stays at 2500,
        // beyond save_2 at 2000.
        speed.value = 0;
        control.setPosition(2500, 0);
        scene.getSkeleton().updateWorldTransform();
        set(world, "platformBounds", new float[] {0, 5000, 0, 10});
        // A single step of 0.01 seconds runs the movement check with the control on the platform.
        call(stage, "updateMovement", 0.01f);

        List<Vector2> checkpoints = get(world, "checkpoints");
        int index = get(world, "checkpointIndex");
        // Behind x 2500 lie the start at 100, save_1 at 1000 and save_2 at 2000; the respawn must
        // be the last of these, 2000.
        assertEquals("respawn point", 2000f, checkpoints.get(index).x, 0.01f);
    }
}
