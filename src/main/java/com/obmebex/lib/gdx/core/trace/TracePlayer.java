/*
 * Moves the world's drag point along a path by tweening a FloatObject from 0 to 1 and, on each
 * change, mapping that value to a point passed to world.dragTo. A list of Bezier curves becomes a
 * sequence timeline with one tween per curve. A list of points becomes one tween per consecutive
 * pair. Each tween lasts its length divided by speed. play cancels any tween held in currentTween
 * before storing and starting the new one, and its completion task clears the field before running
 * the caller's callback; pause, resume and the state queries all act on that field.
 */
package com.obmebex.lib.gdx.core.trace;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ObjectList;

import java.util.List;

/**
 * 沿路径播放轨迹的组件
 * 
 */
public class TracePlayer implements Pausable {

	private JadeWorld world;

    /**
     * Null when nothing was started, after stop, and once the completion task has run.
     */
    private BaseTween<?> currentTween;

    /**
     * Durations are computed from this when a tween is built, so changing it does not alter a
     * tween that already exists.
     */
    private float speed = 250;
    
    /**
     * Only moveBetweenPoints moves this entity, so it follows point paths but not Bezier paths.
     */
    private Entity followEntity;

    public TracePlayer(JadeWorld world) {
        this.world = world;
    }

    private Timeline createBezierTimeline(List<BezierCurve> path) {
        Timeline timeline = Timeline.createSequence();
        // Curves are appended in list order, so the sequence plays them one after another; an
        // empty list gives an empty timeline.
        new ObjectList<>(path).forEachElement(segment -> appendSegment(timeline, segment));
        return timeline;
    }

    private void appendSegment(Timeline timeline, BezierCurve segment) {
        timeline.push(createSegmentTween(segment));
    }

    private Tween createSegmentTween(BezierCurve segment) {
        FloatObject protractableValue = new FloatObject(0f);
        // The value runs linearly from 0 to 1 over length / speed seconds; for example, a curve of
        // length 500 at speed 250 takes 2 seconds.
        Tween tween = Tween.to(protractableValue, 2001, segment.getLength() / speed)
                .target(1f).ease(Linear.INOUT);
        // The listener captures this segment, so every update of this value positions the drag
        // point on this curve only.
        protractableValue.setListener(value -> moveAlongCurve(segment, value));
        return tween;
    }

    private void moveAlongCurve(BezierCurve bezierCurve, float t) {
        Vector2 position = bezierCurve.getPointAtUnclamped(t);
        world.dragTo(position);
    }

    private Timeline createPointTimeline(List<Vector2> path) {
        Timeline timeline = Timeline.createSequence();
        new ObjectList<>(path).forEachPosition((point, index) -> appendPointTween(path, timeline, point, index));
        return timeline;
    }

    private void appendPointTween(List<Vector2> path, Timeline timeline, Vector2 point, int index) {
        // The first point has no predecessor, so n points yield n-1 tweens and a single point
        // yields an empty timeline.
        if (index == 0) return;
        Vector2 lastPoint = path.get(index - 1);
        Vector2 currentPoint = path.get(index);
        // Copied so that sub does not change the stored point; the vector's length is the distance
        // covered by this tween.
        Vector2 direction = currentPoint.cpy().sub(lastPoint);
        FloatObject protractableValue = new FloatObject();
        protractableValue.setListener(value -> moveBetweenPoints(lastPoint, direction, value));
        // For example, from (0,0) to (300,400) the length is 500, which is 2 seconds at the
        // default speed of 250.
        Tween tween = Tween.to(protractableValue, 2001, direction.len() / speed)
                .target(1)
                .ease(Linear.INOUT);

        timeline.push(tween);
    }

    private void moveBetweenPoints(Vector2 p1, Vector2 direction, float v) {
        // Computes p1 + direction * v on a copy; v = 0.5 gives the midpoint, and lastPoint itself
        // stays unchanged.
        Vector2 position = p1.cpy().mulAdd(direction, v);
        world.dragTo(position);
        if (followEntity != null) {
        	followEntity.setPosition(position);
        }
    }

    private void onTweenComplete(Runnable onComplete) {
        // Cleared before the callback runs, so a callback that calls play keeps its new tween
        // instead of having it cleared afterwards.
        currentTween = null;
        // 播放完成回调
        if (onComplete != null) onComplete.run();
    }

    /**
     * 停止
     */
    public void stop() {
        if (currentTween != null) {
            currentTween.cancel();
            currentTween = null;
        }
    }

    /**
     * 暂停播放，可以通过调用resume继续播放
     */
    @Override
    public void pause() {
        if (currentTween != null) {
            currentTween.pause();
        }
    }

    /**
     * 恢复播放
     */
    @Override
    public void resume() {
        if (currentTween != null) {
            currentTween.resume();
        }
    }

	/**
	 * @return true：暂停。false：非暂停
	 */
    @Override
	public boolean isPaused() {
        // False when no tween is held, for example after completion or stop.
        return currentTween != null && currentTween.isPaused();
    }

	/**
	 * @return 是否正在播放
	 */
    public boolean isRunning() {
        return currentTween != null && currentTween.isRunning();
    }

    /**
     * 设置速度，默认250
     * 
     * @param speed
     *            移动速度/秒
     */
    public void setSpeed(float speed) {
        // Only paths or segments built after this call use the new speed.
        this.speed = speed;
    }

    /**
     * 设置跟随移动的 entity
     * @param entity
     */
    public void setFollowEntity(Entity entity) {
    	this.followEntity = entity;
    }

    /**
     * 播放贝塞尔曲线路径
     * 
     * @param path
     * @param onComplete
     *            播放完播放回调
     */
    public void playBezierPath(List<BezierCurve> path, Runnable onComplete) {
        play(createBezierTimeline(path), onComplete);
    }

    /**
     * 播放曲线
     */
    public void playSegment(BezierCurve segment, Runnable onComplete) {
        // Plays a single tween with no wrapping timeline, using the same duration rule as each
        // curve of a path.
        play(createSegmentTween(segment), onComplete);
    }

    /**
     * 播放点路径
     *
     * @param path
     * @param onComplete
     *            播放完播放回调
     */
    public void playPoints(List<Vector2> path, Runnable onComplete) {
        play(createPointTimeline(path), onComplete);
    }

    /**
     * 执行任意tween
     *
     * @param tween
     *            要动画tween
     * @param onComplete
     *            播放完播放回调
     */
    public void play(BaseTween tween, Runnable onComplete) {
        // 结束当前动画
        if (currentTween != null) {
            // The previous tween is cancelled first, so only one animation drives dragTo at a
            // time.
            currentTween.cancel();
        }

        currentTween = tween;

        // Starts in the world's action target; the task wraps onComplete so the field is reset on
        // completion.
        tween.startIn(world.getActionTarget())
                .setTask(() -> onTweenComplete(onComplete));
    }
}
