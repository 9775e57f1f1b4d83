package com.obmebex.gdx.animation.spine3;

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
}
