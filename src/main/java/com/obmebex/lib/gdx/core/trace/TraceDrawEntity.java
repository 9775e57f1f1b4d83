/*
 * Holds the traced ink as a list of finished paths plus one current path, and draws them as filled
 * shapes through a ShapeSpriteBatch, offset by this entity's position. TraceControlEntity appends
 * drag points to the current path, moves the path into the finished list when a mark is passed,
 * and discards it when a stroke fails. In STATUS_REDRAW the finished paths are replayed point by
 * point over time. computeRedrawProgress turns the world's elapsed time into a path index and
 * point index, and draw, getPathShape and getRedrawPosition all use it so the drawn ink, its shape
 * and the pen position stay in step.
 */
package com.obmebex.lib.gdx.core.trace;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.shape.PathEntity;
import com.obmebex.gdx.shape.UnionShape;

import java.util.ArrayList;
import java.util.List;

import app.config.ScreenConfig;

/**
 * 画笔渲染器
 */
public class TraceDrawEntity extends Entity {

    public static final int DEFAULT_LINE_WIDTH = 60;
    /**
     * Caps the time given to each replayed point, as applied in startRedraw.
     */
    public static final float DURATION_TICK_MAX = 0.06f;

    /**
     * Values passed to setState, and in any other state draw shows nothing.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_REDRAW = 1;

    // 当前路径
    protected PathEntity mCurrentPath;

    // 以前的路径
    protected List<PathEntity> mPreviousPaths;

    // 线宽
    private float mLineWidth = DEFAULT_LINE_WIDTH;

    // 画笔颜色
    private Color mTraceColor = Color.valueOf("442518");

    // 重画起始时间
    protected float mRedrawStartTime;

    // 重画间隔时间
    protected float mRedrawTickDuration;

    public TraceDrawEntity() {
        this(ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    public TraceDrawEntity(float screenWidth, float screenHeight) {
        mPreviousPaths = new ArrayList<PathEntity>();

        if (mCurrentPath != null) {
            mCurrentPath.dispose();
        }
        this.setWidth(screenWidth);
        this.setHeight(screenHeight);
        mCurrentPath = new PathEntity(mLineWidth);
        mCurrentPath.setColor(mTraceColor);

        for (int i = 0; i < mPreviousPaths.size(); i++) {
            mPreviousPaths.get(i).dispose();
        }
        mPreviousPaths.clear();
    }

    @Override
    public void onUpdate(float delta) {
    }

    private void drawPath(PathEntity path, ShapeRenderer shapeRenderer) {
        drawPathRange(path, shapeRenderer, 0, path.getPointCount());
    }

    public void addPreviousPaths(List<PathEntity> paths) {
        mPreviousPaths.addAll(paths);
    }

    private int[] computeRedrawProgress() {
        // Counts whole ticks since startRedraw, which is the number of points to show across all
        // finished paths taken in order.
        int status = (int) ((getWorld().getElapsedTime() - mRedrawStartTime) / mRedrawTickDuration);
        int pathIndex = 0, pointIndex = 0, pathCount = 0;
        for (int i = 0; i < mPreviousPaths.size(); i++) {
            // Worked numbers: with paths of 5 and 4 points, 7 ticks pass the first path (pathIndex
            // 1, count 5) and stop 2 points into the second, giving {1, 2}. Exactly 5 ticks give
            // {0, 5}, the first path drawn as a range. Past the total, pathIndex equals the path
            // count and pointIndex is 0.
            if (pathCount + mPreviousPaths.get(i).getPointCount() < status) {
                pathIndex++;
                pathCount += mPreviousPaths.get(i).getPointCount();
            } else if (pathCount < status) {
                pointIndex = status - pathCount;
                pathCount = status;
            } else {
                break;
            }
        }
        return new int[] { pathIndex, pointIndex };
    }

    public Vector2 getRedrawPosition() {
        if (getState() == STATUS_REDRAW) {
            int[] progress = computeRedrawProgress();
            int pathIndex = progress[0];
            int pointIndex = progress[1];
            // Returns a copy of the point the replay has reached, or null outside STATUS_REDRAW or
            // once pathIndex has run past the last path.
            if (mPreviousPaths.size() > pathIndex && mPreviousPaths.get(pathIndex).getPointCount() > pointIndex) {
                return mPreviousPaths.get(pathIndex).getPoint(pointIndex).cpy();
            }
        }
        return null;
    }

    private void drawPathRange(PathEntity path, ShapeRenderer shapeRenderer, int startIndex, int endIndex) {
        shapeRenderer.setColor(path.getColor());
        // Each path is scaled by getRadius() and offset by this entity's position before its
        // points from startIndex to endIndex are drawn.
        path.setScale(getRadius());
        path.setOrigin(0, 0);
        path.setOffset(getX(), getY());
        path.drawPath(shapeRenderer, startIndex, endIndex);
    }

    @Override
    public void draw(Batch batch) {
        // The batch must be a ShapeSpriteBatch, otherwise this cast throws ClassCastException.
        ShapeSpriteBatch shapeSpriteBatch = (ShapeSpriteBatch) batch;
        ShapeRenderer shapeRenderer = shapeSpriteBatch.beginShapes(ShapeRenderer.ShapeType.Filled);
        if (getState() == STATUS_NORMAL) {
            // Draw the previous paths.
            for (int i = 0; i < mPreviousPaths.size(); i++) {
                PathEntity path = mPreviousPaths.get(i);
                drawPath(path, shapeRenderer);
            }
            // Draw the current path.
            drawPath(mCurrentPath, shapeRenderer);
        } else {
            if (getState() == STATUS_REDRAW) {
                int[] progress = computeRedrawProgress();
                int pathIndex = progress[0];
                int pointIndex = progress[1];
                // 画出现有的路径
                for (int i = 0; i < pathIndex; i++) {
                    PathEntity path = mPreviousPaths.get(i);
                    drawPath(path, shapeRenderer);
                }
                // pointIndex is only above zero when it was set while pathIndex pointed at that
                // same path, so this path exists.
                if (pointIndex > 0) {
                    PathEntity path = mPreviousPaths.get(pathIndex);
                    drawPathRange(path, shapeRenderer, 0, pointIndex);
                }
            }
        }
        shapeSpriteBatch.endShapes();
    }

    // 保存当前路径并开始一条新路径
    public void startNewPath() {
        // The current path is kept rather than disposed, and the new one takes the current width
        // and color.
        mPreviousPaths.add(mCurrentPath);
        mCurrentPath = new PathEntity(mLineWidth);
        mCurrentPath.setColor(mTraceColor);
    }

    public PathEntity getCurrentPath() {
        return mCurrentPath;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public List<PathEntity> getPreviousPaths() {
        return mPreviousPaths;
    }

    /**
     * Collects the same segments that draw shows in the current state and joins them into a
     * UnionShape, which is built from an empty list in any other state.
     */
    public Shape2D getPathShape() {
        List<Shape2D> shapes = new ArrayList<Shape2D>();
        if (getState() == STATUS_NORMAL) {
            // Draw the previous paths.
            for (int i = 0; i < mPreviousPaths.size(); i++) {
                PathEntity path = mPreviousPaths.get(i);
                shapes.add(getFullPathShape(path));
            }
            // Draw the current path.
            shapes.add(getFullPathShape(mCurrentPath));
        } else {
            if (getState() == STATUS_REDRAW) {
                int[] progress = computeRedrawProgress();
                int pathIndex = progress[0];
                int pointIndex = progress[1];
                // 画出现有的路径
                for (int i = 0; i < pathIndex; i++) {
                    shapes.add(getFullPathShape(mPreviousPaths.get(i)));
                }
                if (pointIndex > 0) {
                    shapes.add(getPathShapeRange(mPreviousPaths.get(pathIndex), 0, pointIndex));
                }
            }
        }
        return new UnionShape(shapes);
    }

    public Shape2D getFullPathShape(PathEntity path) {
        return getPathShapeRange(path, 0, path.getPointCount());
    }

    public Shape2D getPathShapeRange(PathEntity path, int start, int end) {
        return path.getSegments(start, end);
    }

    public void addPointToCurrentPath(float x, float y) {
        mCurrentPath.appendPoint(new Vector2(x, y));
    }

    public void startRedraw(float duration) {
        int length = 0;
        for (int i = 0; i < mPreviousPaths.size(); i++) {
            for (int b = 0; b < mPreviousPaths.get(i).getPointCount(); b++) {
                length++;
            }
        }
        // Worked numbers: a duration of 3 over 100 points gives 0.03 per point, while a duration
        // of 12 gives 0.12, which is capped to 0.06 so the replay ends after 6. With no points, a
        // positive duration divides to infinity, which the cap also turns into 0.06.
        mRedrawTickDuration = duration / length;
        if (mRedrawTickDuration > DURATION_TICK_MAX) {
            mRedrawTickDuration = DURATION_TICK_MAX;
        }
        setState(STATUS_REDRAW);
        // computeRedrawProgress counts ticks from this time.
        mRedrawStartTime = getWorld().getElapsedTime();
    }

    public void undoLastPath() {
        if (mPreviousPaths.size() > 0) {
            // Removes the last finished path from the list without disposing it.
            mPreviousPaths.remove(mPreviousPaths.size() - 1);
        }
    }

    public void resetCurrentPath() {
        // Drops the unfinished path by disposing it and starting an empty one with the current
        // width and color.
        mCurrentPath.dispose();
        mCurrentPath = new PathEntity(mLineWidth);
        mCurrentPath.setColor(mTraceColor);
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        // The new width is applied to every existing path as well as to future ones.
        mCurrentPath.setLineWidth(mLineWidth);
        for (int i = 0; i < mPreviousPaths.size(); i++) {
            mPreviousPaths.get(i).setLineWidth(mLineWidth);
        }
    }

    public Color getTraceColor() {
        return mTraceColor;
    }

    @Override
    public void dispose() {
        mCurrentPath.dispose();
        for (int i = 0; i < mPreviousPaths.size(); i++) {
            mPreviousPaths.get(i).dispose();
        }
        mPreviousPaths.clear();
    }

    public void setTraceColor(Color traceColor) {
        // This compares references, so an equal color held in another Color object still counts as
        // a change. If the current path already has points, it is closed off with its old color,
        // and because mTraceColor is set first, startNewPath gives the new path the new color.
        if (mTraceColor != traceColor) {
            mTraceColor = traceColor;
            if (mCurrentPath.getPointCount() > 0) {
                startNewPath();
            } else {
                mCurrentPath.setColor(traceColor);
            }
        }
    }

    @Override
    public void setAlpha(float alpha) {
        // The alpha is also pushed to every existing path.
        super.setAlpha(alpha);
        for (PathEntity mPreviousPath : mPreviousPaths) {
            mPreviousPath.setAlpha(alpha);
        }
        mCurrentPath.setAlpha(alpha);
    }

}
