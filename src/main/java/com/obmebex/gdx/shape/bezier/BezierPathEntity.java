/*
 * Draws a chain of BezierCurve objects as one entity, either solid or dashed, with one bounding
 * box over all of them. addCurve and addCurves re-measure the bounds from every control point in
 * the list. drawShape colors each curve with the entity color when it is set, otherwise with the
 * curve's own color. In dashed mode, the value returned by each BezierDrawer.drawDashedCurveScaled
 * call is fed into the next call.
 */
package com.obmebex.gdx.shape.bezier;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.shape.ShapeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bezier路线
 * 
 */
public class BezierPathEntity extends ShapeEntity {

    /** 实线 */
    public final static int SOLID_LINE = 1;
    /** 虚线 */
    public final static int DASH_LINE = 2;

    /*** 默认间隔中段长度 */
    private final static float DEFAULT_GAP_LENGTH = 10f;

    /** 默认虚线段长度 */
    private final static float DEFAULT_SEGMENT_LENGTH = 10f;

    private List<BezierCurve> curves;

    private int lineType = SOLID_LINE;

    private float dashSegmentLength = DEFAULT_SEGMENT_LENGTH;

    private float gapSegmentLength = DEFAULT_GAP_LENGTH;

    private Rectangle tViewBound = new Rectangle();

    private float viewBoundOffsetX;
    private float viewBoundOffsetY;
    private float viewBoundWidth;
    private float viewBoundHeight;

    public BezierPathEntity() {
        this(new ArrayList<BezierCurve>());
    }

    public BezierPathEntity(List<BezierCurve> curves) {
        // The given list is kept as it is, not copied. Changing it through getCurves or the
        // caller's own reference skips measureBounds, so the bounds can go stale.
        this.curves = curves;

        setTransformed(true);

        measureBounds();
    }

    /**
     * Bounds cover every control point of the curves present now; addCurve and addCurves measure
     * them again.
     */
    private void measureBounds() {
        // 计算局部大小
        float maxX = Integer.MIN_VALUE;
        // With no curves the sentinels remain: offsets come out near 2.1e9 and width and height
        // near -4.3e9, which gives an empty box.
        float maxY = Integer.MIN_VALUE;
        float minX = Integer.MAX_VALUE;
        float minY = Integer.MAX_VALUE;
        for (Iterator<BezierCurve> it = curves.iterator(); it.hasNext();) {
            BezierCurve segment = it.next();

            Vector2[] ps = segment.getPoints();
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
        }

        viewBoundOffsetX = minX;
        viewBoundOffsetY = minY;
        viewBoundWidth = maxX - viewBoundOffsetX;
        viewBoundHeight = maxY - viewBoundOffsetY;
    }

    @Override
    public void drawShape(ShapeRenderer shapeRenderer) {
        // Line types other than SOLID_LINE and DASH_LINE draw nothing.
        if (lineType == SOLID_LINE) {
            for (BezierCurve bc : curves) {
                // The entity color, when set, overrides each curve's own color.
                Color c = this.color;
                if (c != null) {
                    shapeRenderer.setColor(c);
                } else {
                    shapeRenderer.setColor(bc.getColor());
                }
                BezierDrawer.drawCurve(shapeRenderer, bc, lineWidth, 0, 1);
            }

        } else if (lineType == DASH_LINE) {

            // gap starts at 0 on every draw. Each curve's returned value is added to it and passed
            // to the next curve's call, so it accumulates along the path in list order.
            float gap = 0f;
            for (BezierCurve bc : curves) {
                Color c = this.color;
                if (c != null) {
                    shapeRenderer.setColor(c);
                } else {
                    shapeRenderer.setColor(bc.getColor());
                }
                gap += BezierDrawer.drawDashedCurveScaled(shapeRenderer, bc, lineWidth, 1, 1, dashSegmentLength, gapSegmentLength, gap);
            }
        }

    }

    public void addCurve(BezierCurve bc) {
        curves.add(bc);
        measureBounds();
    }

    public void addCurves(List<BezierCurve> curves) {
        this.curves.addAll(curves);
        measureBounds();
    }

    public BezierCurve getFirstCurve() {
        // Returns null for an empty path instead of throwing; getCurve itself throws for an index
        // outside the list.
        return getCurveCount() > 0 ? this.getCurve(0) : null;
    }

    public BezierCurve getCurve(int i) {
        return this.curves.get(i);
    }

    public List<BezierCurve> getCurves() {
        return this.curves;
    }

    public float getDashSegmentLength() {
        return dashSegmentLength;
    }

    public float getGapSegmentLength() {
        return this.gapSegmentLength;
    }

    public int getLineType() {
        return this.lineType;
    }

    public BezierCurve getLastCurve() {
        return getCurveCount() > 0 ? this.getCurve(getCurveCount() - 1) : null;
    }

    public void setDashSegmentLength(float dashSegmentLength) {
        this.dashSegmentLength = dashSegmentLength;
    }

    public void setGapSegmentLength(float gapSegmentLength) {
        this.gapSegmentLength = gapSegmentLength;
    }

    /**
     * Any int is accepted, but only the two constants lead to drawing.
     */
    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public int getCurveCount() {
        return curves.size();
    }

    @Override
    public Rectangle getBounds() {
        // One Rectangle is reused and returned on every call, and half the line width pads each
        // side of the measured control-point box.
        tViewBound.x = getX() + viewBoundOffsetX - getLineWidth() / 2;
        tViewBound.y = getY() + viewBoundOffsetY - getLineWidth() / 2;
        tViewBound.width = viewBoundWidth + getLineWidth();
        tViewBound.height = viewBoundHeight + getLineWidth();
        return tViewBound;
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // No hit test is made; every point is reported as outside.
        return false;
    }
}
