/*
 * Treats a point as inside only when every non-null member shape contains it, so the shape is the
 * overlap of its members. Null members are skipped, and an empty member array counts every point
 * as inside. The array constructor keeps the caller's array, and getShapes returns that same
 * array.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

public class IntersectionShape implements Shape2D {

    private Shape2D[] shapes;

    public IntersectionShape(List<Shape2D> shapes) {
        this(shapes.toArray(new Shape2D[]{}));
    }

    public IntersectionShape(Shape2D... shapes) {
        this.shapes = shapes;
    }

    @Override
    public boolean contains(float x, float y) {
        for (int i = 0; i < shapes.length; ++i) {
            Shape2D shape = shapes[i];
            if (shape == null) {
                continue;
            }
            if (!shape.contains(x, y)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean contains(Vector2 point) {
        // A null point counts as outside instead of being dereferenced.
        if (point == null) {
            return false;
        }

        return contains(point.x, point.y);
    }

    public Shape2D[] getShapes() {
        return shapes;
    }
}
