/*
 * Draws a polyline path with round joins, optionally dashed, from points stored unscaled. Each
 * drawn point is scaled about origin by getScale() and then shifted by mOffset, which setX and
 * setY keep equal to the entity position. drawPath sends the geometry to a ShapeRenderer, and
 * getSegments builds the same circles and thick lines as a UnionShape; both follow startPoint and
 * the dash settings. drawPoints stamps a sprite at each point.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class PathEntity extends ShapeEntity<Polyline> {

    static final float SINGLE_POINT_SCALE = 1.5f;

    private float DEFAULT_DASH_LINE_INTERVAL = 20;
    private boolean isDashLine;
    /**
     * Path length covered before the dash state flips between drawn and skipped.
     */
    private float dashLineInterval = DEFAULT_DASH_LINE_INTERVAL;
    protected Vector2 mOffset = new Vector2(0, 0);
    /**
     * Points with an index below this are not drawn, though they still advance the dash measure.
     */
    private int startPoint;

    public PathEntity(float lineWidth) {
        this(new Polyline(lineWidth));
    }

    public PathEntity(Polyline shape) {
        super(shape);
    }

    @Override
    public void drawShape(ShapeRenderer shapeRenderer) {
        drawPath(shapeRenderer, 0, shape.getPointCount());
    }

    @Override
    public float getLineWidth() {
        return shape.getWidth();
    }

    @Override
    public void setLineWidth(float lineWidth) {
        shape.setWidth(lineWidth);
    }

    /**
     * Points are stored unscaled; scaling by getScale() and mOffset apply only when drawing.
     */
    public void appendPoint(Vector2 point) {
        shape.addPoint(point);
    }

    /**
     * Draws points beginIndex up to but not including endIndex. Each point is scaled about origin
     * by getScale(), then shifted by mOffset. For example, origin (0,0), radius 2, point (3,4)
     * and offset (10,0) give (16,8).
     */
    public void drawPoints(Batch batch, TextureRegion textureRegion, int beginIndex, int endIndex) {
        Sprite point = new Sprite(textureRegion);
        point.setColor(color);
        for (int i = beginIndex; i < endIndex; i++) {
            Vector2 tLocal = shape.getPoint(i).cpy();
            if (getScale() != 1) {
                tLocal.sub(origin).scl(getScale()).add(origin);
            }
            tLocal.add(mOffset);
            point.setCenter(tLocal.x, tLocal.y);
            point.draw(batch);
        }
    }

    /**
     * Draws points beginIndex up to but not including endIndex. Each segment is a rectLine from
     * the previous transformed point at the scaled width, and each drawn point gets a circle of
     * half that width as a round join. With interval 20 and points 8 apart, the accumulated length
     * reads 8, 16 and 24, so the third segment flips the state and the count restarts from 0.
     */
    public void drawPath(ShapeRenderer shapeRenderer, int beginIndex, int endIndex) {
        float width = shape.getWidth();
        if (getScale() != 1) {
            width *= getScale();
        }
        float endX;
        float endY;
        boolean draw = true;
        Vector2 tStart = null;

        float accumulatedLength = 0;

        for (int i = beginIndex; i < endIndex; i++) {

            Vector2 tLocal = shape.getPoint(i).cpy();

            if (getScale() != 1) {
                tLocal.sub(origin).scl(getScale()).add(origin);
            }
            tLocal.add(mOffset);
            endX = tLocal.x;
            endY = tLocal.y;

            // The first point in the range has no predecessor, so it gets at most a join circle.
            if (tStart != null) {
                // toggle between drawn and skipped parts each time the dash interval is covered
                accumulatedLength += tStart.dst(tLocal);
                if (accumulatedLength >= dashLineInterval) {
                    draw = !draw;
                    // When a dash starts, a cap is placed at the previous point so the dash begins
                    // rounded.
                    if (isDashLine && draw && i >= startPoint) {
                        shapeRenderer.circle(tStart.x, tStart.y, shape.getWidth() / 2 * getScale());
                    }
                    accumulatedLength = 0;
                }

                // Without dashing, the toggled state is ignored and every segment from startPoint
                // on is drawn.
                if ((!isDashLine || draw) && i >= startPoint) {
                    shapeRenderer.rectLine(tStart, tLocal, width);
                }
            }
            if ((!isDashLine || draw) && i >= startPoint) {
               shapeRenderer.circle(endX, endY, shape.getWidth() / 2 * getScale());
            }

            // Set even for skipped points, so the next segment and the dash length are measured
            // from here.
            tStart = tLocal;

        }
    }

    public Vector2 getPoint(int index){
        return shape.getPoint(index);
    }

    public Vector2 getOffset() {
        return mOffset;
    }

    /**
     * Follows drawPath step for step, but collects the circles and ThickLines it would draw into
     * one UnionShape instead of rendering them; an empty range gives an empty union.
     */
    public Shape2D getSegments(int beginIndex, int endIndex) {
        List<Shape2D> segments = new ArrayList<>();
        float width = shape.getWidth();
        if (getScale() != 1) {
            width *= getScale();
        }
        float endX;
        float endY;
        boolean draw = true;
        Vector2 tStart = null;

        float accumulatedLength = 0;

        for (int i = beginIndex; i < endIndex; i++) {

            Vector2 tLocal = shape.getPoint(i).cpy();

            if (getScale() != 1) {
                tLocal.sub(origin).scl(getScale()).add(origin);
            }
            tLocal.add(mOffset);
            endX = tLocal.x;
            endY = tLocal.y;

            if (tStart != null) {
                accumulatedLength += tStart.dst(tLocal);
                if (accumulatedLength >= dashLineInterval) {
                    draw = !draw;
                    if (isDashLine && draw && i >= startPoint) {
                        segments.add(new Circle(tStart.x, tStart.y, shape.getWidth() / 2 * getScale()));
                    }
                    accumulatedLength = 0;
                }

                if ((!isDashLine || draw) && i >= startPoint) {
                    segments.add(new ThickLine(tStart, tLocal, width));
                }
            }
            if ((!isDashLine || draw) && i >= startPoint) {
                segments.add(new Circle(endX, endY, shape.getWidth() / 2 * getScale()));
            }

            tStart = tLocal;

        }
        return new UnionShape(segments);
    }

    public int getStartPoint() {
        return startPoint;
    }

    /**
     * Only truncates, removing points from the end; a count at or above the current size leaves
     * the path unchanged.
     */
    public void setPointCount(int pointCount) {
        while (shape.getPointCount() > pointCount) {
            shape.removePointAt(shape.getPointCount() - 1);
        }
    }

    public void setDashLine(boolean dashLine) {
        isDashLine = dashLine;
    }

    public void setDashLineInterval(float dashLineInterval) {
        this.dashLineInterval = dashLineInterval;
    }

    public void setOffset(float mX, float mY) {
        this.mOffset.set(mX, mY);
    }

    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }


    public int getPointCount() {
        return shape.getPointCount();
    }

    @Override
    public void setY(float rotation) {
        super.setY(rotation);
        // mOffset mirrors the position, so drawn points follow the entity without changing the
        // stored points.
        mOffset.y = rotation;
    }

    @Override
    public void setX(float x) {
        super.setX(x);
        mOffset.x = x;
    }
}
