package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.PathConstraint;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.PathAttachment;

/**
 * Path values the served Spine 3.8 runtime has no single member for.
 */
public final class SpinePaths {

    private SpinePaths() {
    }

    /**
     * The whole length of the path in setup pose: PathAttachment.getLengths() holds the length up
     * to the end of each curve, so the last entry is the length of the whole path.
     */
    public static float length(PathAttachment path) {
        float[] lengths = path.getLengths();
        return lengths[lengths.length - 1];
    }

    /**
     * The world point where the path the constraint runs along begins (its position 0): the first
     * point of the path attachment that the constraint's target slot shows.
     */
    public static Vector2 getStart(PathConstraint path) {
        float[] curve = firstCurve(path);
        return new Vector2(curve[0], curve[1]);
    }

    /**
     * The rotation, in world degrees, that the constraint gives a bone at the start of its path:
     * the direction the path leaves its first point in (toward that point's handle, or, where the
     * handle lies on the point, toward the next handle or point), turned by the constraint's offset
     * rotation.
     */
    public static float getRotation(PathConstraint path) {
        float[] curve = firstCurve(path);
        float offset = path.getData().getOffsetRotation();
        for (int i = 2; i < curve.length; i += 2) {
            float dx = curve[i] - curve[0];
            float dy = curve[i + 1] - curve[1];
            if (dx != 0 || dy != 0) {
                return MathUtils.atan2(dy, dx) * MathUtils.radDeg + offset;
            }
        }
        return offset;
    }

    /**
     * The path's first curve in world coordinates (x, y of its first point, that point's handle,
     * the next point's handle and the next point). The vertices of a path hold each point between
     * its two handles, so the first point starts at index 2.
     */
    private static float[] firstCurve(PathConstraint path) {
        Slot target = path.getTarget();
        if (!(target.getAttachment() instanceof PathAttachment)) {
            throw new IllegalArgumentException("No path shown for constraint " + path.getData().getName());
        }
        float[] curve = new float[8];
        ((PathAttachment) target.getAttachment()).computeWorldVertices(target, 2, 8, curve, 0, 2);
        return curve;
    }

    /**
     * A cost of the pose the skeleton takes with the path constraint at a position.
     */
    public interface PositionCost {
        float at(float position);
    }

    /**
     * The position from 0 to 1 along the path where the cost is least. The constraint is set to
     * each of the given number of evenly spaced positions (0 and 1 included) and updated before
     * the cost is asked, so the cost can read the bones the constraint moves; the first of equal
     * costs wins. The constraint's own position is set back and updated before the return.
     */
    public static float bestPosition(PathConstraint path, PositionCost cost, int samples) {
        float originalPosition = path.getPosition();
        float best = 0;
        float bestCost = Float.POSITIVE_INFINITY;
        for (int i = 0; i < samples; i++) {
            float position = samples > 1 ? i / (float) (samples - 1) : 0;
            path.setPosition(position);
            path.update();
            float c = cost.at(position);
            if (c < bestCost) {
                bestCost = c;
                best = position;
            }
        }
        path.setPosition(originalPosition);
        path.update();
        return best;
    }
}
