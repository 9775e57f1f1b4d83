/*
 * Entity backed by its own copy of a Circle, keeping width and height equal to the diameter and
 * moving the circle along with the entity position.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;

public class CircleEntity extends ShapeEntity<Circle> {

    public CircleEntity(Circle shape) {
        super(new Circle(shape));
    }

    public CircleEntity(float x, float y, float radius) {
        super(new Circle(x, y, radius));
    }

    public CircleEntity(Vector2 center, float radius) {
        super(new Circle(center.x, center.y, radius));
    }

    public float getRadius2() {
        return shape.radius;
    }

    public void setRadius(float radius) {
        shape.setRadius(radius);
    }

    @Override
    public float getHeight() {
        return shape.radius * 2f;
    }

    @Override
    public float getWidth() {
        return shape.radius * 2f;
    }

    @Override
    public void setHeight(float height) {
        super.setHeight(height);
        shape.radius = height / 2;
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
        // The new width becomes the diameter, so width 10 gives radius 5.
        shape.radius = width / 2;
    }

    @Override
    public void setY(float rotation) {
        shape.y += rotation - getY();
        super.setY(rotation);
    }

    @Override
    public void setX(float x) {
        // The delta uses the current x, read before super updates it: at x 2 with circle x 7,
        // setX(5) moves the circle to 10.
        shape.x += x - getX();
        super.setX(x);
    }
}
