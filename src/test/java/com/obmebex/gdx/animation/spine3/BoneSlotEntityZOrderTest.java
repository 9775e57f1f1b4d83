/*
 * Checks how BoneSlotEntity raises its z-order and puts it back. boneSlot builds a skeleton in
 * memory with one bone, one slot and a null owner, so no engine or world is started. bringToFront
 * lifts the value to at least 1000, and restoreZOrder returns the value held before the raise. The
 * tests also cover a second raise, a value already above the lift, and a restore with no raise
 * before it.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;

import org.junit.Test;

public class BoneSlotEntityZOrderTest {

    private static BoneSlotEntity boneSlot() {
        SkeletonData data = new SkeletonData();
        BoneData boneData = new BoneData(0, "control", null);
        data.getBones().add(boneData);
        data.getSlots().add(new SlotData(0, "control", boneData));
        Skeleton skeleton = new Skeleton(data);
        return new BoneSlotEntity(null, skeleton.findBone("control"), skeleton.findSlot("control"));
    }

    @Test
    public void bringToFrontRaisesAboveOthersAndRestoreZOrderPutsTheOldValueBack() {
        BoneSlotEntity entity = boneSlot();
        entity.setZOrder(12);

        entity.bringToFront();
        assertTrue(entity.getZOrder() >= 1000);

        entity.restoreZOrder();
        assertEquals(12, entity.getZOrder());
    }

    @Test
    public void aSecondRaiseKeepsTheFirstRememberedZOrder() {
        BoneSlotEntity entity = boneSlot();
        entity.setZOrder(3);

        entity.bringToFront();
        // The second raise must not replace the remembered 3 with the already raised value.
        entity.bringToFront();
        entity.restoreZOrder();
        assertEquals(3, entity.getZOrder());
    }

    @Test
    public void aSlotAlreadyAboveTheLiftKeepsItsZOrder() {
        BoneSlotEntity entity = boneSlot();
        // 5000 already exceeds the 1000 a raise reaches at least, so neither call changes it.
        entity.setZOrder(5000);

        entity.bringToFront();
        assertEquals(5000, entity.getZOrder());
        entity.restoreZOrder();
        assertEquals(5000, entity.getZOrder());
    }

    @Test
    public void restoreZOrderWithoutARaiseChangesNothing() {
        BoneSlotEntity entity = boneSlot();
        entity.setZOrder(7);

        entity.restoreZOrder();
        assertEquals(7, entity.getZOrder());
    }
}
