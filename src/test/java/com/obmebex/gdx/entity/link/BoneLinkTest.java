package com.obmebex.gdx.entity.link;

import static org.junit.Assert.assertEquals;

import aurelienribon.tweenengine.equations.Linear;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.tween.Tween;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tween.accessor.BoneAccessor;

/**
 * An entity linked to a spine bone follows it, and a tween moves a bone, in the world's terms: on
 * a root-only spine whose skeleton stands at (100, 50).
 */
public class BoneLinkTest {

    private Skeleton skeleton;
    private Bone root;

    @Before
    public void setUp() {
        HeadlessEngine.start(); // registers the accessors, as the launcher's init does
        SkeletonData data = new SkeletonData();
        data.getBones().add(new BoneData(0, "root", null));
        skeleton = new Skeleton(data);
        skeleton.setPosition(100, 50);
        root = skeleton.getRootBone();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** The default codes (ShootItemStage's arrow on the bow takes 210 and 100 of them). */
    @Test
    @SuppressWarnings("deprecation")
    public void anEntityLinkedWithTheDefaultCodesTakesTheBonesPlaceScaleAndTurn() {
        root.setScale(0.5f);
        root.setRotation(30);
        skeleton.updateWorldTransform();
        Entity arrow = new Entity(0, 0, 10, 10);
        arrow.addLink(new BoneLink(root));

        arrow.notifyLinks();

        assertEquals(100, arrow.getX(), 1e-3f);
        assertEquals(50, arrow.getY(), 1e-3f);
        assertEquals(0.5f, arrow.getScaleX(), 1e-3f);
        assertEquals(0.5f, arrow.getScaleY(), 1e-3f);
        assertEquals(30, arrow.getRotation(), 1e-3f);
    }

    /** A hook's reach (q.scene20, review game187's tongue): type 103 to a world point. */
    @Test
    public void aBoneTweenedToAPointEndsThere() {
        JadeWorld world = HeadlessEngine.newWorld("bones");
        skeleton.updateWorldTransform();
        Tween.to(root, BoneAccessor.POSITION, 1f).target(140, 75).ease(Linear.INOUT).startIn(world);

        for (int i = 0; i < 11; i++) {
            world.update(0.1f);
            skeleton.updateWorldTransform();
        }

        assertEquals(140, root.getWorldX(), 1e-3f);
        assertEquals(75, root.getWorldY(), 1e-3f);
    }
}
