/*
 * Checks the state controls of a BoneSlotEntity made from the hero spine's "root" bone and "tips"
 * slot. These controls are resets to the setup pose, highlight, idle status while tweening,
 * on-screen tests against the world's camera, and a scale tween. setUp loads the "types" list
 * through a demo game, waits for it to settle, and adds a new hero to the world for each test.
 * Tests call updateBones after moving the entity or tweening, so bone world transforms are
 * recomputed before they are read.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Slot;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BoneSlotEntityStateTest {

    private GameLauncher launcher;
    private DemoWorld world;
    private SpineAnimationEntity3 hero;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        // the "types" list has a spine named "hero": slots "tips" and "awards" on its bone "root"
        DemoGame game = new DemoGame("types");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        world = game.getWorld();
        hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        world.addEntity(hero);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void resetStatePutsTheBoneAndTheSlotColourBackToTheSetupPose() {
        BoneSlotEntity tips = hero.createBoneSlot("root", "tips");
        Bone bone = tips.getBone();
        BoneData data = bone.getData();
        // Moves every part a full reset covers away from its setup value: position by (40, -25),
        // rotation by +30, x scale times 2.5, and alpha to 0.2.
        bone.setPosition(data.getX() + 40f, data.getY() - 25f);
        bone.setRotation(data.getRotation() + 30f);
        bone.setScaleX(data.getScaleX() * 2.5f);
        tips.setAlpha(0.2f);

        tips.resetState();

        // The expected values come from the bone's BoneData and the slot data's colour alpha,
        // which the changes above do not touch.
        assertEquals(data.getX(), bone.getX(), 0f);
        assertEquals(data.getY(), bone.getY(), 0f);
        assertEquals(data.getRotation(), bone.getRotation(), 0f);
        assertEquals(data.getScaleX(), bone.getScaleX(), 0f);
        assertEquals(tips.getSlot().getData().getColor().a, tips.getAlpha(), 0f);
    }

    @Test
    public void resetTransformKeepsTheSlotColourAndResetSlotKeepsTheBone() {
        BoneSlotEntity tips = hero.createBoneSlot("root", "tips");
        Bone bone = tips.getBone();
        bone.setRotation(bone.getData().getRotation() + 30f);
        tips.setAlpha(0.2f);

        // resetTransform puts only the bone back; the 0.2 alpha stays.
        tips.resetTransform();
        assertEquals(bone.getData().getRotation(), bone.getRotation(), 0f);
        assertEquals(0.2f, tips.getAlpha(), 0f);

        // resetSlot is the reverse: the +30 rotation survives, and alpha returns to the slot
        // data's value.
        bone.setRotation(bone.getData().getRotation() + 30f);
        tips.resetSlot();
        assertEquals(bone.getData().getRotation() + 30f, bone.getRotation(), 0f);
        assertEquals(tips.getSlot().getData().getColor().a, tips.getAlpha(), 0f);
    }

    @Test
    public void highlightShowsEverySlotUnderTheBoneOpaque() {
        BoneSlotEntity tips = hero.createBoneSlot("root", "tips");
        Slot awards = hero.findSlotByName("awards");
        // tips is hidden, and both slots are dimmed to 0.3. highlight must undo both on every slot
        // of the bone, including awards, which has no BoneSlotEntity of its own.
        tips.hide();
        SpineSlots.setAlpha(tips.getSlot(), 0.3f);
        SpineSlots.setAlpha(awards, 0.3f);

        tips.highlight();

        assertTrue(SpineSlots.isVisible(tips.getSlot()));
        assertTrue(SpineSlots.isVisible(awards));
        assertEquals(1f, SpineSlots.getAlpha(tips.getSlot()), 0f);
        assertEquals(1f, SpineSlots.getAlpha(awards), 0f);
    }

    @Test
    public void idleOnlyWhileNoTweenOfItsOwnRuns() {
        BoneSlotEntity tips = hero.createBoneSlot("root", "tips");
        assertTrue(tips.isIdle());

        // A 1 s alpha tween marks the entity busy. The 1.1 s world update runs it past its end,
        // after which it is idle again.
        tips.tweenAlpha(0f, 1f);
        assertFalse(tips.isIdle());

        world.update(1.1f);
        assertTrue(tips.isIdle());
    }

    @Test
    public void onScreenWhileTheBoneSlotLiesInWhatTheOwnersCameraShows() {
        BoneSlotEntity tips = hero.createBoneSlot("root", "tips");
        OrthographicCamera camera = world.getMainCamera();

        // Bones are updated after each move so the bone's world position follows the entity before
        // isOnScreen reads it.
        hero.setPosition(camera.position.x, camera.position.y);
        hero.updateBones();
        assertTrue(tips.isOnScreen());

        // Four zoomed viewport widths right of the camera centre puts the bone far outside the
        // view.
        hero.setPosition(camera.position.x + camera.viewportWidth * camera.zoom * 4f, camera.position.y);
        hero.updateBones();
        assertFalse(tips.isOnScreen());

        // This entity is never added to a world, so it has no camera and isOnScreen is false.
        SpineAnimationEntity3 outside = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        assertFalse("an owner in no world has no camera", outside.createBoneSlot("root", "tips").isOnScreen());
    }

    @Test
    public void aScaleTweenShowsOnTheBoneAndReadsBack() {
        BoneSlotEntity tips = hero.createBoneSlot("root", "tips");
        hero.updateBones();

        // Tweens the scale to 2 over 1 s, then runs 1.1 s of world time so the tween finishes. The
        // world scale on both axes and getRadius all read 2.
        tips.tweenScale(2f, 1f);
        world.update(1.1f);
        hero.updateBones();

        assertEquals(2f, tips.getBone().getWorldScaleX(), 1e-4f);
        assertEquals(2f, tips.getBone().getWorldScaleY(), 1e-4f);
        assertEquals(2f, tips.getRadius(), 1e-4f);
    }
}
