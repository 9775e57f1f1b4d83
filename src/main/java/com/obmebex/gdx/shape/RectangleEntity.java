/*
 * Entity backed by its own copy of a Rectangle, whose size follows the entity's width and height
 * setters and whose corner moves with the entity position; the no-argument form starts as an empty
 * rectangle at the origin.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Rectangle;

public class RectangleEntity extends ShapeEntity<Rectangle> {

    public RectangleEntity(Rectangle shape) {
        super(new Rectangle(shape));
    }

    public RectangleEntity(float x, float y, float width, float height) {
        super(new Rectangle(x, y, width, height));
    }

    public RectangleEntity() {
        super(new Rectangle(0, 0, 0, 0));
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
        // The delta uses the current y: at y 0 with rectangle y 4, setY(3) moves the rectangle to
        // 7.
        shape.y += rotation - getY();
        super.setY(rotation);
    }

    @Override
    public void setX(float x) {
        shape.x += x - getX();
        super.setX(x);
    }

}
