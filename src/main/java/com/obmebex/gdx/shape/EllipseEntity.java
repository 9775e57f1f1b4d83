/*
 * Entity backed by its own copy of an Ellipse, whose width and height follow the entity's size
 * setters and whose position moves with the entity.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Ellipse;

public class EllipseEntity extends ShapeEntity<Ellipse> {

    public EllipseEntity(Ellipse shape) {
        super(new Ellipse(shape));
    }

    public EllipseEntity(float x, float y, float width, float height) {
        super(new Ellipse(x, y, width, height));
    }

    @Override
    public float getHeight() {
        return shape.height;
    }

    @Override
    public float getWidth() {
        return shape.width;
    }

    @Override
    public void setHeight(float height) {
        super.setHeight(height);
        shape.height = height;
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
        shape.width = width;
    }

    @Override
    public void setY(float rotation) {
        shape.y += rotation - getY();
        super.setY(rotation);
    }

    @Override
    public void setX(float x) {
        // The delta is taken from getX() before super changes it, so the ellipse keeps its offset
        // from the entity position.
        shape.x += x - getX();
        super.setX(x);
    }

}
