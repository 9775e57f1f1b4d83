/*
 * A sprite that the player drags along strokes, where each stroke is a list of points. The
 * constructor takes the place of the given drawable in the world and routes touches to
 * onTouchEvent. loadCurrentStroke copies the points of stroke mStrokeCount and places the sprite
 * at the first point. While a drag is active, updateTracePosition walks forward from
 * currentTracePointIndex toward the touch and snaps the sprite to that point. If the nearest point
 * is more than 180 away, it shows the sprite at the touch and bounces it back instead. Passing the
 * last point advances the stroke and calls onNextStroke or onAllStrokesComplete, which subclasses
 * implement.
 */
package com.obmebex.lib.gdx.core.trace.drag;

import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;
import com.obmebex.gdx.tween.BaseTween;
import aurelienribon.tweenengine.equations.Bounce;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.touch.EntityTouchListener;

import java.util.ArrayList;
import java.util.List;

public abstract class DragControlEntity extends SpriteEntity {

// @formatter:off
    private List<List<Vector2>> mAllBezierPoints = new ArrayList<>();    // 拖拽轨迹点
    /**
     * Index into mAllBezierPoints of the stroke being dragged; it is incremented when a stroke
     * completes.
     */
    private int mStrokeCount; // 当前笔画序号

    /**
     * Also used halved: loadCurrentStroke aims the sprite at point 5.
     */
    public static final int CHANGE_DIRECTION_POINTS = 10; // 凭借前后N个点来判断拖拽方向是否有突变
    public static final int NUM_BEFORE_FINISH_POINTS = 0; // 表示轨迹路线即将拖动完成的判断提前结束位置
// @formatter:on

    public GameWorld mWorld;

    public DragControlEntity(SpriteEntity drawable, GameWorld mWorld, List<List<Vector2>> allBezierPoints) {

        super(drawable);
        this.mWorld = mWorld;
        // The drawable leaves the world and this wrapper is added in its place.
        mWorld.removeEntity(drawable);
        this.mWorld.addEntity(this);

        // Keeps the caller's list itself, replacing the empty initial list.
        mAllBezierPoints = allBezierPoints;

        this.addTouchListener(new EntityTouchListener() {

            @Override
            public void onTouch(Entity entity, int pointer, float x, float y, float velocityX, float velocityY) {

                // The pointer argument is read as a touch phase code by onTouchEvent.
                onTouchEvent(pointer, x, y);
            }
        });
    }

    public int getStrokeCount() {
        return mStrokeCount;
    }

    /**
     * Reset to 0 when a stroke completes; the search in updateTracePosition only moves forward
     * from here.
     */
    public int currentTracePointIndex; // 表示角色的 position 应该是 currentStrokeTracePoints 中这个点的位置
    public boolean mIsDragging; // 是否主动拖拽
    public boolean mIsOutOfBound; // 是否超过最大范围
    public List<Vector2> currentStrokeTracePoints = new ArrayList<>();

    /**
     * 加载并初始化当前笔画
     */
    public void loadCurrentStroke() {

        // Cleared so that points from the previous stroke do not remain.
        currentStrokeTracePoints.clear();

        // 复制当前笔画的轨迹点
        for (int i = 0; i < mAllBezierPoints.get(mStrokeCount).size(); i++) {
            // Copies are stored so that later changes cannot alter the shared stroke data.
            Vector2 vector2 = mAllBezierPoints.get(mStrokeCount).get(i).cpy();
            currentStrokeTracePoints.add(vector2);
        }
        // Needs mStrokeCount below the stroke count, and at least six points in the stroke,
        // because point 5 is read below.
        setVisibility(Entity.INVISIBLE);

        setEnabled(true);

        Vector2 startPoint = currentStrokeTracePoints.get(0);
        setPosition(startPoint);
        // The -90 + 90 cancels, so angle() of the vector from point 0 to point 5 is passed unchanged.
        setRotation(currentStrokeTracePoints.get(CHANGE_DIRECTION_POINTS / 2).cpy().sub(currentStrokeTracePoints.get(0).cpy()).angle() - 90 + 90);
    }

    public void setStrokeCount(int strokeCount) {
        this.mStrokeCount = strokeCount;
    }

    /**
     * 根据 touch 位置，沿当前笔画的轨迹点向前查找最接近的点并移动角色；
     * 偏离轨迹过远时先移到 touch 位置，再以动画回到轨迹点。
     * 到达笔画末尾时进入下一笔画或完成全部笔画。
     */
    public void updateTracePosition(float testX, float testY) {

        // 轨迹范围
        int startIndex = 0;
        // With 0, completion happens only when the search passes the last point.
        int endIndex = 0; // 轨迹结束区域，到了此范围即判定为结束

        Vector2 test = new Vector2(testX, testY);

        int nextIndex = currentTracePointIndex; // 正在比较的点的位置索引
        int secondMinIndex = nextIndex + 1; // 下一次要比较的点的位置索引
        int lastMinIndex = nextIndex - 1; // 前一个点的位置索引
        float minDis = currentStrokeTracePoints.get(nextIndex).dst(test.cpy());
        // At index 0 there is no previous point, so 180 is used; this value is not updated in the
        // loop, so every step must also stay within it.
        float lastMinDis = lastMinIndex >= startIndex ? currentStrokeTracePoints.get(lastMinIndex).dst(test.cpy()) : 180;
        int minIndex;

        boolean isComplete;

        // For example, from index 3 with distances 40 (point 3), 30 (point 4) and 35 (point 5),
        // the loop advances to 4 and then stops, leaving minIndex at 4.
        while (true) {
            minIndex = nextIndex;
            nextIndex = secondMinIndex;

            // Here minIndex is the last point, so the sprite lands on the stroke's end.
            if (nextIndex >= currentStrokeTracePoints.size() - endIndex) {
                mIsOutOfBound = false;
                isComplete = true;
                break;
            }

            // 只要下一个点不比当前点和前一个点更远，就继续向前推进
            float secondMinDis = currentStrokeTracePoints.get(nextIndex).dst(test);
            // Ties also advance the search, so equal distances keep it moving along the stroke.
            if (secondMinDis <= minDis && secondMinDis <= lastMinDis) {
                secondMinIndex = nextIndex + 1;
                minDis = secondMinDis;
                continue;
            }

            // 拖拽点距离最接近的轨迹点超过 180 时视为超出范围
            if (minDis > 180) {
                // Ends the drag, so further move events are ignored until the next press.
                mIsDragging = false;
                mIsOutOfBound = true;
            } else {
                mIsOutOfBound = false;
            }

            isComplete = false;
            break;
        }

        // Stored before the direction check, which may move it further ahead.
        currentTracePointIndex = minIndex;

        // 拖拽区域未超出有效范围，直接进行移动
        if (!mIsOutOfBound) {

            setPosition(currentStrokeTracePoints.get(minIndex));

        } else {
            final Vector2 targetPosition = currentStrokeTracePoints.get(minIndex);

            // 超出 touch 区域范围，先移到 touch 点的位置
            setPosition(testX, testY);

            // 再移动到最接近的轨迹点，形成回弹效果
            Tween tween = Tween.to(this, 210, 0.5f)
                    .target(targetPosition.x - getWidth() / 2, targetPosition.y - getHeight() / 2)
                    .ease(Bounce.OUT)
                    .startIn(mWorld.getActionTarget());

            // onEvent ignores its type, so onReturnToTrace runs for any event this tween reports.
            tween.setCallback(new TweenCallback() {

                @Override
                public void onEvent(int type, BaseTween<?> baseTween) {

                    onReturnToTrace();
                }
            });
        }

        // 根据前进方向设置角色朝向
        if (nextIndex < currentStrokeTracePoints.size()) {
            // nextIndex is minIndex + 1 here; after completion it is past the end, so the rotation
            // is skipped.
            Vector2 direction = new Vector2();
            direction = currentStrokeTracePoints.get(nextIndex).cpy().sub(currentStrokeTracePoints.get(minIndex).cpy());
            setRotation(direction.angle() - 90 + 90);

            // 前方方向突变超过 100 度时，直接跳到前方的点
            nextIndex += CHANGE_DIRECTION_POINTS;
            // Compares the segment ten points ahead with the current one.
            if (nextIndex < currentStrokeTracePoints.size()) {
                Vector2 aheadDirection = new Vector2();
                aheadDirection = currentStrokeTracePoints.get(nextIndex).cpy();
                minIndex += CHANGE_DIRECTION_POINTS;
                float aheadAngle = aheadDirection.sub(currentStrokeTracePoints.get(minIndex).cpy()).angle() - 90;
                float currentAngle = direction.angle() - 90;
                // Angles are shifted to [0,360) and the shorter arc is taken; for example, 290 and
                // 120 differ by 170, which is over 100, so the index jumps.
                float angleDiff = Math.abs((currentAngle < 0 ? currentAngle + 360 : currentAngle) - (aheadAngle < 0 ? aheadAngle + 360 : aheadAngle));
                if ((angleDiff > 180 ? 360 - angleDiff : angleDiff) > 100) {
                    // Only the index jumps, to minIndex + 11; the sprite moves there on the next
                    // drag update.
                    currentTracePointIndex = nextIndex;
                }
            }
        }

        // 判定是否完成拖拽
        if (isComplete) {

            // Stays disabled until loadCurrentStroke enables it again.
            setEnabled(false);
            mIsDragging = false;
            currentTracePointIndex = 0;

            // Incremented before the hooks, so onNextStroke sees the new stroke index.
            mStrokeCount++;

            if (mStrokeCount < mAllBezierPoints.size()) {
                onNextStroke();
            } else {//完成全部笔画
                onAllStrokesComplete();
            }
        }
    }

    public abstract void onDragStart();

    public abstract void onDragEnd();

    public abstract void onNextStroke();

    public abstract void onAllStrokesComplete();

    public abstract void onReturnToTrace();

    public void onTouchEvent(int pointer, float x, float y) {

        // 1 starts a drag, 2 moves it, and 3 ends it; other values are ignored.
        switch (pointer) {
            case 1: // 按下
                mIsDragging = true;
                break;
            case 2: // 拖动
                if (mIsDragging) {
                    updateTracePosition(x, y);
                }
                break;
            case 3: // 抬起
                mIsDragging = false;
                break;
        }
    }
}
