/*
 * Wraps a BezierCurve as a drawable ShapeEntity. drawShape passes the curve, line width, start and
 * end to BezierDrawer.drawCurve, and getBounds reports a box built from the curve's control
 * points.
 */
package com.obmebex.gdx.shape.bezier;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.shape.ShapeEntity;

public class BezierCurveEntity extends ShapeEntity<BezierCurve> {

    // start
    public float start = 0;

    // end
    public float end = 1;

    private Rectangle tViewBound = new Rectangle();
    private float viewBoundOffsetX;
    private float viewBoundOffsetY;
    private float viewBoundWidth;
    private float viewBoundHeight;

    public BezierCurveEntity(BezierCurve shape) {
        super(shape);

        // The curve's color replaces the entity color only when the curve's color is set.
        Color c = shape.color;
        if (c != null) {
            color = c;
        }

        setTransformed(true);

        // 计算局部大小
        Vector2[] ps = this.shape.getPoints();
        // The box spans the points from getPoints and is measured once, here. A Bezier curve lies
        // within the hull of its control points, so the box covers the curve. Points (0,0),
        // (10,5), (4,-2) give offset (0,-2) and size 10 by 7.
        float maxX = Integer.MIN_VALUE;
        float maxY = Integer.MIN_VALUE;
        float minX = Integer.MAX_VALUE;
        float minY = Integer.MAX_VALUE;
        for (Vector2 p : ps) {
            if (p.x < minX) {
                minX = p.x;
            }
            if (p.x > maxX) {
                maxX = p.x;
            }

            if (p.y < minY) {
                minY = p.y;
            }
            if (p.y > maxY) {
                maxY = p.y;
            }
        }
        viewBoundOffsetX = minX;
        viewBoundOffsetY = minY;
        viewBoundWidth = maxX - viewBoundOffsetX;
        viewBoundHeight = maxY - viewBoundOffsetY;
    }

    @Override
    public void drawShape(ShapeRenderer shapeRenderer) {
        BezierDrawer.drawCurve(shapeRenderer, shape, lineWidth, start, end);
    }

    public BezierCurve getCurve() {
        return shape;
    }

    public float getEnd() {
        return end;
    }

    public float getStart() {
        return start;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public void setStart(float start) {
        this.start = start;
    }

    @Override
    public Rectangle getBounds() {
        // The same Rectangle is filled and returned on every call, so a caller that keeps it must
        // copy it. Half the line width pads each side: width 2 turns a 10-wide box into 12 and
        // moves its x back by 1.
        tViewBound.x = getX() + viewBoundOffsetX - getLineWidth() / 2;
        tViewBound.y = getY() + viewBoundOffsetY - getLineWidth() / 2;
        tViewBound.width = viewBoundWidth + getLineWidth();
        tViewBound.height = viewBoundHeight + getLineWidth();
        return tViewBound;
    }
}
