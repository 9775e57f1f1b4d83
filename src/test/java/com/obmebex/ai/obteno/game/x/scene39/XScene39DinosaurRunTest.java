/*
 * Builds an XScene39World on the headless engine without loading its scene, filling private fields
 * of the world and of its inner GameplayPhase by reflection with minimal spines, bones, empty
 * lists and sounds that have no audio behind them. The phase's update and the world's update are
 * then called in turn for four frames of 0.1 s, and the dinosaur's control slot is read back.
 */
package com.obmebex.ai.obteno.game.x.scene39;

import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.testing.HeadlessEngine;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

/**
 * x.scene39's run (XScene39World.GameplayPhase.update, the stage's per-frame listener): the
 * dinosaur's control advances along x at 500 a second and keeps its scale.
 */
public class XScene39DinosaurRunTest {

    @After
    public void tearDown() {
        // Stopping the engine after each test lets the next test start it again.
        HeadlessEngine.stop();
    }

    @Test
    public void theDinosaurAdvancesAlongXWithTheFrames() throws Exception {
        HeadlessEngine.start();
        XScene39World world = new XScene39World(new XScene39Asset(XScene39Game.getInstance()));
        // The scene spine has bones "mountain" and "sky", from which the phase's bone fields are
        // taken.
        SpineAnimationEntity3 scene = SceneRuleReach.spine("mountain", "sky");
        set(world, "sceneEntity", scene);
        set(world, "progressEntity", SceneRuleReach.spine());
        set(world, "yangYangEntity", new YangYangEntity(SceneRuleReach.spine()));
        // the two loops update starts and stops, with no sound behind them
        Constructor<ManagedSound> sound = ManagedSound.class.getDeclaredConstructor(FileHandle.class,
                com.badlogic.gdx.audio.Sound.class);
        // setAccessible lets the constructor be called whatever its access.
        sound.setAccessible(true);
        // These names are the world's fields for the two loops.
        for (String loop : new String[] {"yyRunIdleAnim", "bombIdleAnim"}) {
            set(world, loop, sound.newInstance(new FileHandle(loop), null));
        }

        // inner returns the world's GameplayPhase instance, whose fields are set next.
        Object phase = SceneRuleReach.inner(world, "GameplayPhase");
        set(phase, "camera", new OrthographicCamera());
        set(phase, "mountainBone", scene.findBone("mountain"));
        set(phase, "skyBone", scene.findBone("sky"));
        set(phase, "obstacleBones", new ArrayList<>());
        set(phase, "bombEntities", new ArrayList<>());
        set(phase, "stoneEntities", new ArrayList<>());
        SpineAnimationEntity3 yangYang = SceneRuleReach.spine("yy_control");
        SpineAnimationEntity3 mayorTrex = SceneRuleReach.spine("control");
        world.addEntity(yangYang);
        // Both spines go into the world before their bone slots are taken and handed to the phase.
        world.addEntity(mayorTrex);
        set(phase, "yyControl", yangYang.getBoneSlot("yy_control"));
        set(phase, "groundY", 860f);
        BoneSlotEntity dinosaur = mayorTrex.getBoneSlot("control");
        // The run starts from x 100.
        dinosaur.setX(100);
        set(phase, "control", dinosaur);
        // This first world update comes before any phase update, so it adds nothing to the four
        // frames of motion.
        world.update(0.1f);

        // each frame: the stage's update listener, then the world's own update
        Rectangle shape = new Rectangle(0, 0, world.getWorldWidth(), world.getWorldHeight());
        for (int frame = 0; frame < 4; frame++) {
            // call invokes the phase's update with the world's bounds, the world and the frame
            // time.
            SceneRuleReach.call(phase, "update", shape, world, 0.1f);
            world.update(0.1f);
        }

        // From x 100, four frames of 0.1 s at 500 a second give 100 + 4 × 50 = 300.
        assertEquals(300f, dinosaur.getX(), 0.01f);
        // The run only moves the control, so its y scale stays at 1.
        assertEquals(1f, dinosaur.getScaleY(), 0.001f);
    }
}
