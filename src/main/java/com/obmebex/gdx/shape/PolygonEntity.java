package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.p_2;

public class PolygonEntity extends ShapeEntity<p_2> {

    public PolygonEntity(float[] vertices) {
        super(new p_2(vertices));
    }

    public PolygonEntity(p_2 polygon) {
        super(new p_2(polygon.l()));
    }


    @Override
    public void setRotation(float rotation) {
        shape.r(shape.m(), rotation - getY());
        super.setRotation(rotation);
    }

    @Override
    public void setX(float x) {
        // The delta x - getX() needs the old x, so this runs before super.setX.
        shape.r(x - getX(), shape.n());
        super.setX(x);
    }


}
