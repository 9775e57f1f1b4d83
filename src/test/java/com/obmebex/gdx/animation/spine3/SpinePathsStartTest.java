/*
 * Checks SpinePaths.getStart and getRotation on a path constraint built in memory. The skeleton
 * has a root bone, a track bone the constraint moves, and a slot holding a two-point open path.
 * pathWith moves the skeleton to x = 5 and updates world transforms before returning the
 * constraint, so the expected values are in world coordinates.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.PathConstraint;
import com.esotericsoftware.spine.PathConstraintData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;
import com.esotericsoftware.spine.attachments.PathAttachment;

import org.junit.Test;

public class SpinePathsStartTest {

    /**
     * A two-point open path on the root: each point sits between its two handles.
     */
    private static PathConstraint pathWith(float[] vertices, float offsetRotation) {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        BoneData track = new BoneData(1, "track", root);
        data.getBones().add(track);
        SlotData slot = new SlotData(0, "path", root);
        data.getSlots().add(slot);
        PathConstraintData pathData = new PathConstraintData("path");
        pathData.getBones().add(track);
        pathData.setTarget(slot);
        pathData.setOffsetRotation(offsetRotation);
        data.getPathConstraints().add(pathData);

        Skeleton skeleton = new Skeleton(data);
        PathAttachment path = new PathAttachment("path");
        path.setVertices(vertices);
        path.setWorldVerticesLength(vertices.length);
        // One length for the single curve between the two points.
        path.setLengths(new float[] {90f});
        skeleton.findSlot("path").setAttachment(path);
        // Shifts every world vertex by (5, 0), so the first point (10, 20) lands at (15, 20).
        skeleton.setPosition(5f, 0f);
        skeleton.updateWorldTransform();
        return skeleton.findPathConstraint("path");
    }

    @Test
    public void theStartIsTheFirstPointAndTheRotationTheWayThePathLeavesIt() {
        // first point (10, 20) with its handle straight above it; second point (100, 20)
        PathConstraint path = pathWith(new float[] {0, 20, 10, 20, 10, 50, 70, 20, 100, 20, 130, 20}, 15f);

        assertTrue(new Vector2(15f, 20f).epsilonEquals(SpinePaths.getStart(path), 0.001f));
        // The handle after the first point is at (10, 50), straight above it, which is 90 degrees.
        // Adding the 15 degree offset rotation gives 105.
        assertEquals("up, turned by the offset", 105f, SpinePaths.getRotation(path), 0.01f);
    }

    @Test
    public void aHandleOnItsPointLeavesTheWayToTheNextOne() {
        // Here the handle after the first point sits on the point itself. The way onward, through
        // (70, 20) and (100, 20), is horizontal, so the rotation is 0 with no offset.
        PathConstraint path = pathWith(new float[] {0, 20, 10, 20, 10, 20, 70, 20, 100, 20, 130, 20}, 0f);

        assertEquals(0f, SpinePaths.getRotation(path), 0.01f);
    }
}
