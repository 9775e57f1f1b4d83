/*
 * Entity wrapping a Polygon that follows the entity's position by moving the polygon's own
 * position, which its transformed vertices use when drawn.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Polygon;

public class PolygonEntity extends ShapeEntity<Polygon> {

    public PolygonEntity(float[] vertices) {
        super(new Polygon(vertices));
    }

    public PolygonEntity(Polygon polygon) {
        super(new Polygon(polygon.getVertices()));
    }


    @Override
    public void setY(float y) {
        // Moves by the change from the current y, read before super updates it.
        shape.setPosition(shape.getX(), shape.getY() + y - getY());
        super.setY(y);
    }

    @Override
    public void setX(float x) {
        shape.setPosition(shape.getX() + x - getX(), shape.getY());
        super.setX(x);
    }


}
