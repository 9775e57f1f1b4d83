/*
 * Checks that SpineSlots.setPosition changes only the path constraints whose target is the given
 * slot. Three constraints all start at position 0.5: two target "coin" and one targets "zip".
 * Setting coin's position to 0 must reach path_0 and path_1 and leave path_2 at 0.5.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertEquals;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.PathConstraintData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;

import org.junit.Test;

public class SpineSlotsPathPositionTest {

    @Test
    public void setsThePositionOfTheConstraintsThatRunAlongTheSlotOnly() {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        data.getSlots().add(new SlotData(0, "coin", root));
        data.getSlots().add(new SlotData(1, "zip", root));
        String[] targets = {"coin", "coin", "zip"};
        for (int i = 0; i < targets.length; i++) {
            PathConstraintData path = new PathConstraintData("path_" + i);
            path.getBones().add(root);
            path.setTarget(data.findSlot(targets[i]));
            path.setPosition(0.5f);
            data.getPathConstraints().add(path);
        }
        // The constraints are defined on SkeletonData. setPosition changes the constraints of the
        // Skeleton built from it, which is where the readings are taken.
        Skeleton skeleton = new Skeleton(data);

        SpineSlots.setPosition(skeleton.findSlot("coin"), 0f);

        assertEquals(0f, skeleton.findPathConstraint("path_0").getPosition(), 0f);
        assertEquals(0f, skeleton.findPathConstraint("path_1").getPosition(), 0f);
        assertEquals(0.5f, skeleton.findPathConstraint("path_2").getPosition(), 0f);
    }
}
