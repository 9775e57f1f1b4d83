/*
 * Treats a point as inside when any non-null member shape contains it, stopping at the first hit;
 * with no members, nothing is inside. The array is kept as passed and returned by getShapes, which
 * ShapeUtils uses to copy, draw and bound the union.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

public class UnionShape implements Shape2D {

    private Shape2D[] shapes;

    public UnionShape(List<Shape2D> shapes) {
        this(shapes.toArray(new Shape2D[]{}));
    }

    public UnionShape(Shape2D... shapes) {
        this.shapes = shapes;
    }

    @Override
    public boolean contains(float x, float y) {
        for (int i = 0; i < shapes.length; ++i) {
            Shape2D shape = shapes[i];
            if (shape == null) {
                continue;
            }
            if (shape.contains(x, y)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean contains(Vector2 point) {
        if (point == null) {
            return false;
        }

        return contains(point.x, point.y);
    }

    public Shape2D[] getShapes() {
        return shapes;
    }
}
