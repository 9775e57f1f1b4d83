package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonBounds;

/**
 * A skeleton's bounding box attachments as a shape: a point is inside when it lies in the
 * bounds' AABB and in one of the bounding box polygons.
 */
public class SpineBoundsShape extends SkeletonBounds implements Shape2D {

    @Override
    public boolean contains(Vector2 point) {
        return contains(point.x, point.y);
    }

    @Override
    public boolean contains(float x, float y) {
        return aabbContainsPoint(x, y) && containsPoint(x, y) != null;
    }
}
