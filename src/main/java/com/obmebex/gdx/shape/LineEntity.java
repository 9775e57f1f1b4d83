/*
 * Entity wrapping a ThickLine that moves by its start point: setting x or y puts the start there
 * and shifts the end by the same amount, so the segment keeps its direction and length.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Vector2;

public class LineEntity extends ShapeEntity<ThickLine> {

    public LineEntity(ThickLine shape) {
        super(shape);
    }

    public LineEntity(float x1, float y1, float x2, float y2, float width) {
        this(new ThickLine(new Vector2(x1, y1), new Vector2(x2, y2), width));
    }

    public LineEntity(Vector2 start, Vector2 end, float width) {
        this(new ThickLine(start, end, width));
    }

    public Vector2 getEnd() {
        return shape.end;
    }

    public Vector2 getStart() {
        return shape.start;
    }

    @Override
    public void setY(float rotation) {
        super.setY(rotation);
        shape.end.y += rotation - shape.start.y;
        shape.start.y = rotation;
    }

    @Override
    public void setX(float x) {
        super.setX(x);
        // With start (0,0) and end (10,5), setX(3) gives end x 13 and start x 3; the end has to be
        // shifted before the start is overwritten.
        shape.end.x += x - shape.start.x;
        shape.start.x = x;
    }

}
