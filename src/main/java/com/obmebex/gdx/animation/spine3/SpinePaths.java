package com.obmebex.gdx.animation.spine3;

import com.esotericsoftware.spine.PathConstraint;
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
