/*
 * Drives stroke-by-stroke tracing. The user presses this sprite and drags it along the marks of
 * the current stroke from TraceData, and each drag position is appended to the current path of the
 * shared TraceDrawEntity. Drag moves are split into steps of at most 10 units, and each step goes
 * through handleDragTo, which advances to the next mark, fails the stroke back to its restart
 * point, or records the closest approach to the target. advanceMark hands finished segments to the
 * draw entity. When a stroke's marks run out, finishStroke starts the next stroke or completes the
 * trace, reporting each event to the optional TraceCallback. beginStroke must run before any drag,
 * because mStrokeMarks stays null until then.
 */
package com.obmebex.lib.gdx.core.trace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

/**
 * 描红控制点
 */
public class TraceControlEntity extends SpriteEntity {

    /**
     * 回溯距离近的判定范围,超出认为回溯
     */
    public static final float BACKTRACK_DISTANCE_MARGIN_OF_ERROR = 20;

    /**
     * 达到当前点判定的容错距离
     */
    public static final float MATCH_DISTANCE_MARGIN_OF_ERROR = 3;

    /**
     * 触摸区域的额外边距
     */
    public static final float TOUCH_PADDING = 15;

    /**
     * 回调接口
     */
    public static interface TraceCallback {

        /**
         * 回调开始一笔
         */
        public void onStrokeStart(TraceData stroke, int strokeIndex);

        /**
         * 回调经过关键点
         */
        public void onMarkPassed(TraceData stroke, int strokeIndex, int markIndex);

        /**
         * 回调描画结束
         */
        public void onStrokeEnd(TraceData stroke, int strokeIndex, boolean continued);

        /**
         * 回调描画失败
         */
        public void onStrokeFailed(TraceData stroke, int strokeIndex, int markIndex);

        /**
         * 回调绘画结束
         */
        public void onTraceComplete(TraceData data);
    }

    // 触摸的起始坐标
    protected Vector2 mDragStartPosition = new Vector2();

    // 上一次拖拽的位置
    protected Vector2 mDragPreviousPosition = new Vector2();

    // 起始位置
    protected Vector2 mTraceStartPosition;

    // 当前目标关键点索引
    protected int mMarkIndex;

    // 当前笔画索引
    protected int mStrokeIndex;

    // 是否开始描画
    protected boolean mIsTracing;

    // 描画回调
    protected TraceCallback mTraceCallback;

    // 线条
    protected ThickLine mTraceBoundaryLine = new ThickLine();

    // 普通点
    protected TextureRegion mRegionNormal;

    // 提示点
    protected TextureRegion mRegionHot;

    // 笔画数据
    protected TraceData mTraceData;

    // 当前笔画的所有关键点
    protected Vector2[] mStrokeMarks;

    // 达到当前关键点的距离
    protected float mMatchDistance;

    // 超出边界的距离
    protected float mBoundaryDistance;

    // 到当前关键点的最短距离
    protected float mMinDistanceToTargetMark;

    // 画笔实体
    protected TraceDrawEntity mTraceDrawEntity;

    /**
     * Created lazily by getTracer, and finishStroke stops it only if it has already been created.
     */
    private TracePlayer tracer;

    public TracePlayer getTracer() {
        if(tracer == null) {
            // Assumes the entity's world is a JadeWorld, and any other world makes this cast
            // throw.
            tracer = new TracePlayer((JadeWorld)getWorld());
        }
        return tracer;
    }

    public TraceControlEntity(TextureRegion region, TraceDrawEntity mTraceDrawRenderer, TraceData mTraceData) {
        this(region, region, mTraceDrawRenderer, mTraceData);
    }

    public TraceControlEntity(TextureRegion region, TextureRegion hotRegion, TraceDrawEntity mTraceDrawRenderer, TraceData mTraceData) {
        super(region);

        this.mRegionNormal = region;
        this.mRegionHot = hotRegion;
        this.mTraceDrawEntity = mTraceDrawRenderer;
        this.mTraceData = mTraceData;
        // The constructor does not call beginStroke, so the caller must start the first stroke
        // before mStrokeMarks and mMarkIndex are set.
        mStrokeIndex = 0;

        // Worked numbers: if region.getRegionWidth() returns 40, a mark is reached within 30 units, and the
        // stroke fails beyond 60 units from the current segment.
        mMatchDistance = region.getRegionWidth() * 0.75f;
        // Sets the boundary tolerance to twice the match radius, and setDistances can later
        // replace both values independently.
        mBoundaryDistance = mMatchDistance * 2;

        // 按住开始画线的TouchListener
        addTouchListener(new AbstractTouchHandler() {

            @Override
            public void onPress(Entity entity, float x, float y) {
                // Tracing starts from the entity's center, not the touch point, and that center is
                // the base that drag deltas are added to.
                mIsTracing = true;
                mDragStartPosition.set(getCenterX(), getCenterY());
                mDragPreviousPosition.set(mDragStartPosition.x, mDragStartPosition.y);
                // A copy is stored so later set() calls on mDragStartPosition do not change the
                // point already in the path.
                mTraceDrawEntity.getCurrentPath().appendPoint(mDragStartPosition.cpy());
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
            }
        });

        // 拖拽画线TouchListener
        addTouchListener(new BaseDragHandler() {

            @Override
            public void onDragEnd(Entity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
                if (mIsTracing) {
                    // On release the final position is applied, and the simpler isMarkReached
                    // check may still advance when the entity stopped inside the target's match
                    // radius.
                    updateDragPosition(mDragStartPosition.x + deltaX, mDragStartPosition.y + deltaY);
                    if (mMarkIndex < mStrokeMarks.length && isMarkReached(mMarkIndex)) {
                        advanceMark();
                    }
                }
            }

            @Override
            public void onDragMove(Entity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
                Vector2 dragEndPosition = new Vector2(mDragStartPosition.x + deltaX, mDragStartPosition.y + deltaY);
                // If the distance between drag positions is far, insert
                // intermediate positions so we fill in the gaps.
                float dragDistance = dragEndPosition.dst(mDragPreviousPosition);
                // Worked numbers: a jump of 25 units gives ceil(2.5) = 3 steps of about 8.33 units
                // each, so every target and boundary check sees positions at most 10 units apart,
                // and the last step lands exactly on the drag end.
                if (dragDistance > 10) {
                    int numberSegments = (int) Math.ceil(dragDistance / 10);
                    float dragStartX = mDragPreviousPosition.x;
                    float dragStartY = mDragPreviousPosition.y;
                    float xDragDiff = dragEndPosition.x - dragStartX;
                    float yDragDiff = dragEndPosition.y - dragStartY;
                    float xDragPartSize = xDragDiff / numberSegments;
                    float yDragPartSize = yDragDiff / numberSegments;
                    for (int i = 0; i < numberSegments; i++) {
                        forwardDragTo(TraceControlEntity.this, dragStartX + (xDragPartSize * (i + 1)), dragStartY + (yDragPartSize * (i + 1)));
                    }
                } else {
                    forwardDragTo(TraceControlEntity.this, dragEndPosition.x, dragEndPosition.y);
                }
            }
        });
    }

    // 将拖拽位置转交给实体处理
    static void forwardDragTo(TraceControlEntity entity, float x, float y) {
        entity.handleDragTo(x, y);
    }

    private void handleDragTo(float x, float y) {
        if (mIsTracing) {
            mDragPreviousPosition.set(x, y);
            Gdx.app.log("dragTo", x + ", " + y);
            updateDragPosition(x, y);
            // Indexing mMarkIndex - 1 is valid because beginStroke starts the index at 1.
            if (mMarkIndex < mStrokeMarks.length) {
                Vector2 center = getCenter();
                float previousDistance = center.cpy().sub(mStrokeMarks[mMarkIndex - 1]).len();
                float targetDistance = center.cpy().sub(mStrokeMarks[mMarkIndex]).len();
                // Advances in two cases. In the first, the drag is inside the match radius, still
                // nearer the target than the previous mark, and at least 3 units farther out than
                // its closest recorded approach. In the second, it is outside the radius but its
                // closest approach was inside it, so the drag passed through the mark. Neither
                // case can hold while the closest approach is still Float.MAX_VALUE. Worked
                // numbers with radius 30: a closest approach of 12 and a current distance of 16
                // gives 16 >= 15, so it advances.
                if ((targetDistance <= mMatchDistance && targetDistance <= previousDistance && targetDistance >= mMinDistanceToTargetMark + MATCH_DISTANCE_MARGIN_OF_ERROR) ||
                        (targetDistance > mMatchDistance && targetDistance <= previousDistance && mMinDistanceToTargetMark <= mMatchDistance)) {
                    // Move to the next target.
                    advanceMark();
                } else if (!isNearBoundary()) {
                    // If you are not within X pixels of the boundary, fail the
                    // stroke and return to the origin.
                    failStroke();
                } else if (targetDistance > mMinDistanceToTargetMark + BACKTRACK_DISTANCE_MARGIN_OF_ERROR) {
                    // Being near the segment but more than 20 units farther from the target than
                    // the closest approach counts as going backwards along the stroke.
                    failStroke();
                } else if (targetDistance < mMinDistanceToTargetMark) {
                    // The closest approach only shrinks here, and it is reset to Float.MAX_VALUE
                    // when a mark is passed, a stroke begins or a stroke fails.
                    mMinDistanceToTargetMark = targetDistance;
                }
            }
        }
    }

    /**
     * 是否描画完成
     */
    public boolean isComplete() {
        return mMarkIndex >= mStrokeMarks.length;
    }

    /**
     * 是否达到描画控制点
     */
    public boolean isMarkReached(int i) {
        Vector2 center = getCenter();
        Vector2 mark = mStrokeMarks[i];
        float thisDistance = center.cpy().sub(mark).len();
        float lastDistance = i > 0 ? center.cpy().sub(mStrokeMarks[i - 1]).len() : Float.MAX_VALUE;
        // Both comparisons are strict, and for the first mark the Float.MAX_VALUE above makes the
        // second comparison always true.
        return thisDistance < mMatchDistance && thisDistance < lastDistance;
    }

    /**
     * 笔画描画结束
     */
    public void finishStroke(boolean continued) {
        if (mTraceCallback != null) {
            mTraceCallback.onStrokeEnd(mTraceData, mStrokeIndex, continued);
        }

        // stop tracer
        if(tracer != null) {
            tracer.stop();
        }

        // Starting the next stroke, or finish if there are no remaining
        // strokes.
        if (mStrokeIndex + 1 < mTraceData.getStrokeCount()) {
            // When the next stroke starts where this one ended, tracing stays on so the same drag
            // carries into it; otherwise the user has to press again.
            if (!continued) {
                mIsTracing = false;
            }
            mStrokeIndex += 1;
            beginStroke();
        } else {
            completeTrace();
        }
    }

    /**
     * 完成描画
     */
    public void completeTrace() {
        mIsTracing = false;
        if (mTraceCallback != null) {
            mTraceCallback.onTraceComplete(mTraceData);
        }
    }

    public int getMarkIndex() {
        return mMarkIndex;
    }

    public int getStrokeIndex() {
        return mStrokeIndex;
    }

    public Vector2[] getStrokeMarks() {
        return mStrokeMarks;
    }

    public TraceCallback getTraceCallback() {
        return this.mTraceCallback;
    }

    /**
     * Return true if the stroke is near the boundary line.
     */
    public boolean isNearBoundary() {
        int i = mMarkIndex;

        // 边界线为上一个关键点到当前关键点的线段,没有上一个点时退化为当前点
        if (i - 1 >= 0) {
            // The line's endpoints are set to the mark vectors themselves, so the shared
            // mTraceBoundaryLine is rebuilt on every call.
            mTraceBoundaryLine.start = mStrokeMarks[i - 1];
            mTraceBoundaryLine.end = mStrokeMarks[i];
        } else {
            mTraceBoundaryLine.end = mTraceBoundaryLine.start = mStrokeMarks[i];
        }

        // Worked numbers: with a boundary distance of 60, a center 59 units from the segment is
        // near and one 60 units away is not. The caller must keep mMarkIndex below the mark count.
        return mTraceBoundaryLine.distanceTo(getCenter()) < mBoundaryDistance;
    }

    /**
     * 更新当前描画位置
     */
    public void updateDragPosition(float x, float y) {
        setPosition(x, y);
        mTraceDrawEntity.addPointToCurrentPath(x, y);
    }

    /**
     * 下一个控制点
     */
    public void advanceMark() {
        if (mTraceCallback != null) {
            mTraceCallback.onMarkPassed(mTraceData, mStrokeIndex, mMarkIndex);
        }
        // The center at the passed mark becomes the point failStroke returns to, so a failure only
        // loses progress made since this mark.
        mTraceStartPosition = getCenter();
        // The finished segment moves into the draw entity's previous paths, where it stays even
        // when a later part of the stroke fails.
        mTraceDrawEntity.startNewPath();
        mMarkIndex = mMarkIndex + 1;
        mMinDistanceToTargetMark = Float.MAX_VALUE;
        if (isComplete()) {
            boolean continued = mIsTracing // 描画已经开始
                    && mStrokeIndex + 1 < mTraceData.getStrokeCount() // 后面还有笔画
                    && mTraceData.getStroke(mStrokeIndex + 1)[0].equals(mStrokeMarks[mStrokeMarks.length - 1]); // 下一笔的起始控制点和现在的终点一致

            finishStroke(continued);
        } else {
            // Seeds the new path with the current center so the next drawn segment joins the
            // previous one.
            mTraceDrawEntity.getCurrentPath().appendPoint(getCenter());
        }
    }

    /**
     * 设置距离
     *
     * @param matchDistance 达到当前关键点的距离
     * @param boundaryDistance 超出边界的距离
     */
    public void setDistances(float matchDistance, float boundaryDistance) {
        this.mMatchDistance = matchDistance;
        this.mBoundaryDistance = boundaryDistance;
    }

    /**
     * 设置回调接口
     */
    public void setTraceCallback(TraceCallback traceCallback) {
        this.mTraceCallback = traceCallback;
    }

    /**
     * 笔画开始
     */
    public void beginStroke() {
        mStrokeMarks = mTraceData.getStroke(mStrokeIndex);
        // Index 1 makes mark 0 the start point and mark 1 the first target.
        mMarkIndex = 1;
        // An empty stroke leaves the entity and its restart position where they were.
        if (mStrokeMarks.length > 0) {
            mTraceStartPosition = mStrokeMarks[0];
            setPosition(mTraceStartPosition);
        }
        mMinDistanceToTargetMark = Float.MAX_VALUE;
        if (mTraceCallback != null) {
            mTraceCallback.onStrokeStart(mTraceData, mStrokeIndex);
        }
    }

    /**
     * 笔画失败,回到原来位置
     */
    public void failStroke() {
        // Only the unfinished segment is discarded, and segments for marks already passed stay in
        // the draw entity's previous paths.
        mTraceDrawEntity.resetCurrentPath();
        mIsTracing = false;
        mMinDistanceToTargetMark = Float.MAX_VALUE;
        setPosition(mTraceStartPosition);
        if (mTraceCallback != null) {
            mTraceCallback.onStrokeFailed(mTraceData, mStrokeIndex, mMarkIndex);
        }
    }

    @Override
    public void draw(Batch batch) {
        // Texture swapping is skipped when both regions are the same object, as with the
        // three-argument constructor.
        if (mRegionNormal != mRegionHot) {
            if (mIsTracing) {
                fitToRegion(mRegionHot);
            } else {
                fitToRegion(mRegionNormal);
            }
        }
        super.draw(batch);
    }

    /**
     * 大小
     */
    @Override
    public Shape2D getShape() {
        // Worked numbers: a 40 by 30 entity gets a touch circle of radius 20 + 15 = 35 around its
        // center.
        float radiusWidth = Math.max(getWidth(), getHeight()) / 2 + TOUCH_PADDING;
        return new Circle(getCenter(), radiusWidth);
    }
}
