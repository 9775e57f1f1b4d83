/*
 * Simulates finger input on a JadeWorld by converting world coordinates to screen coordinates and
 * sending touch-down, drag and touch-up events to Plugins.touchHandler for pointer 0. Each event
 * throws unless Plugins.threadExecutor reports it is running. Taps and swipes combine these
 * events; timed swipes spread drags over time with a tween or world.delayRun. Entity taps can wait
 * on world triggers until the entity counts as ready, and touch points come from a fallback chain
 * of positions checked against the entity.
 */
package com.obmebex.gdx.game.touch;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import functional.PredicateChain;
import condition.BooleanCondition;

import java.util.List;

/**
 * 关卡模拟触摸
 */
public class AutoTouch implements TouchMarker {

    /**
     * Used for coordinate conversion, triggers, delays and tweens.
     */
    private JadeWorld world;

    public AutoTouch(JadeWorld world) {
        this.world = world;
    }

    private void dragAlongPath(Vector2 target) {
        dragTo(target);
    }

    private void releaseAtVector(Vector2 vector) {
        releaseAt(vector);
    }

    private void dragToTarget(Vector2 vector) {
        dragTo(vector);
    }

    /**
     * Drags to start plus direction times progress; start is copied so mulAdd leaves it unchanged.
     * For example, start (0,0), direction (10,4) and progress 0.5 send a drag at (5,2).
     */
    private void moveAlong(Vector2 start, Vector2 direction, float progress) {
        releaseAt(start.cpy().mulAdd(direction, progress));
    }

    private static boolean testEntity(PredicateChain<Entity> condition, Entity entity) {
        return condition.test(entity);
    }

    /**
     * Becomes true once the world reports the game is not running; it ends a pending touch
     * trigger.
     */
    private boolean isNotBusy() {
        return !world.isGameRunning();
    }

    private void stopTriggerAction(ConditionTrigger trigger) {
        world.stopTrigger(trigger);
    }

    public void dragToEntity(Entity target) {
        // A null target is ignored; this sends only a touch-up at the entity's touch point.
        if (target != null) {
            dragTo(getTouchPoint(target));
        }
    }

    public void touchEntityWhenReady(Entity target, Runnable task) {
        touchEntityWhen(target, new PredicateChain<Entity>() {
            @Override
            public boolean test(Entity entity) {
                return isEntityReady(entity);
            }
        }, task);
    }

    /**
     * 点击一个实体当且仅当其就绪
     */
    public void touchEntityWhen(Entity target, PredicateChain<Entity> condition, Runnable task) {
        // Two world triggers are made: the first runs task when condition accepts target, and the
        // second stops the first once the game is no longer running.
        BooleanCondition startTrigger = () -> testEntity(condition, target);
        BooleanCondition endTrigger = () -> isNotBusy();

        ConditionTrigger startAction = world.createTrigger(startTrigger, task);
        world.createTrigger(endTrigger, () -> stopTriggerAction(startAction));
    }

    public Vector2 randomPointInEntity(Entity target) {
        Shape2D touchRegion = target.getShape();
        Rectangle bounds = target.getShapeBounds();

        float x, y;
        // Points are drawn inside the bounding rectangle until the shape contains one. For
        // example, bounds x=10, width=20 and a fraction of 0.5 give x=20.
        do {
            x = bounds.x + bounds.width * RandomUtil.nextFloat(1f);
            y = bounds.y + bounds.height * RandomUtil.nextFloat(1f);
        } while (!touchRegion.contains(x, y));
        return new Vector2(x, y);
    }

    public Vector2 getTouchPoint(Entity target) {
        // Tries the anchored position, then the position, then the center, keeping each only if
        // containsVector accepts it; otherwise it falls back to a random point inside the entity.
        Vector2 point = target.getAnchoredPosition();
        if (!target.containsVector(point)) {
            point = target.getPosition();
        }
        if (!target.containsVector(point)) {
            point = target.getCenter();
        }
        if (!target.containsVector(point)) {
            point = randomPointInEntity(target);
        }
        return point;
    }

    public boolean isEntityReady(Entity target) {
        // All checks must pass: non-null, enabled, isHidden true, at least one touch listener and
        // a positive radius.
        return target != null && target.isEnabled() && target.isHidden() && target.getTouchListeners().size() > 0 && target.getRadius() > 0;
    }

    /**
     * 模拟手指点击一个位置
     */
    public void tapAt(float x, float y) {
        // Sends a touch-down, then a touch-up at the same point, with no drag in between.
        pressAt(x, y);
        dragTo(x, y);
    }

    public void tapAt(Vector2 point) {
        tapAt(point.x, point.y);
    }

    /**
     * 模拟手指点击一个实体
     */
    public void tapEntity(Entity target) {
        // A ready entity is tapped now. Otherwise the tap waits for a trigger, and the touch point
        // is computed only when the trigger fires.
        if (isEntityReady(target)) {
            tapAt(getTouchPoint(target));
        } else {
            touchEntityWhenReady(target, new Runnable() {
                @Override
                public void run() {
                    tapAt(getTouchPoint(target));
                }
            });
        }
    }

    public void swipe(Vector2 from, Vector2 to) {
        // Press, one drag event at the end point, then a touch-up there, all within this call and
        // with no points in between.
        pressAt(from);
        releaseAt(to);
        dragTo(to);
    }

    public void swipeTimed(Vector2 from, Vector2 to, float secs) {
        swipeTimedThen(from, to, secs, null);
    }

    public void swipeTimedThen(Vector2 from, Vector2 to, float secs, Runnable task) {
        pressAt(from);
        // The tween drags along the line over secs, and the delayed call sends a touch-up at to
        // after the same secs; task is attached to the tween.
        tweenAlongThen(from, to, secs, task);

        world.delayRun(() -> dragAlongPath(to), secs);
    }

    public void swipeThroughPoints(Vector2 start, List<Vector2> passPoints, Vector2 end, float secs) {
        pressAt(start);

        // secs is split evenly over passPoints.size()+1 segments. For example, 3 seconds with two
        // points gives drags at 1 and 2 seconds and a touch-up at 3; an empty list gives a single
        // segment.
        float segmentTime = secs / (passPoints.size() + 1);
        for (int i = 0; i < passPoints.size(); i++) {
            Vector2 p = passPoints.get(i);
            world.delayRun(() -> releaseAtVector(p), segmentTime * (i + 1));
        }
        world.delayRun(() -> dragToTarget(end), secs);
    }

    public void swipeEntities(Entity first, Entity last) {
        swipe(getTouchPoint(first), getTouchPoint(last));
    }

    public void swipeEntitiesTimed(Entity first, Entity last, float secs) {
        swipeTimed(getTouchPoint(first), getTouchPoint(last), secs);
    }

    public void swipeEntitiesTimedThen(Entity first, Entity last, float secs, Runnable task) {
        swipeTimedThen(getTouchPoint(first), getTouchPoint(last), secs, task);
    }

    /**
     * 在制定的位置点下, 不松开, 不拖动
     */
    public void pressAt(float x, float y) {
        // Throws AppRuntimeException unless Plugins.threadExecutor is running; releaseAt and
        // dragTo repeat this check.
        if (!Plugins.threadExecutor.isRunning()) {
            throw new AppRuntimeException("Auto touch must be performed on GL thread");
        }

        Vector2 screen = CoordinateUtil.worldToScreenInGame(world, x, y);
        // Uses pointer 0 and button 0.
        Plugins.touchHandler.touchDown(screen.x, screen.y, 0, 0);
    }

    public void pressAt(Vector2 point) {
        pressAt(point.x, point.y);
    }

    public void pressEntity(Entity target) {
        if (target != null) {
            pressAt(getTouchPoint(target));
        }
    }

    /**
     * 在指定的位置拖动, 不松开
     */
    public void releaseAt(float x, float y) {
        if (!Plugins.threadExecutor.isRunning()) {
            throw new AppRuntimeException("Auto touch must be performed on GL thread");
        }

        Vector2 screen = CoordinateUtil.worldToScreenInGame(world, x, y);
        // Sends touchDragged for pointer 0, so the touch stays down.
        Plugins.touchHandler.touchDragged(screen.x, screen.y, 0);
    }

    public void releaseAt(Vector2 point) {
        releaseAt(point.x, point.y);
    }

    public void tweenAlong(Vector2 origin, Vector2 target, float secs) {
        tweenAlongThen(origin, target, secs, null);
    }

    /**
     * 从start到target的直线上move, 完成任务task
     */
    public void tweenAlongThen(Vector2 start, Vector2 target, float secs, Runnable task) {
        Vector2 direction = target.cpy().sub(start);
        // Tweens a FloatObject from 0 to 1 over secs, calling moveAlong on each change; the tween
        // is started in world.getActionTarget.
        Action action = Tween.to(new FloatObject(0f).setListener(
                (progress) -> moveAlong(start, direction, progress)),
            2001, secs).target(1f)
            .startIn(world.getActionTarget());

        // The task is set after the tween has already started.
        if (task != null) {
            action.setTask(task);
        }
    }

    public void dragTo(float x, float y) {
        if (!Plugins.threadExecutor.isRunning()) {
            throw new AppRuntimeException("Auto touch must be performed on GL thread");
        }

        Vector2 screen = CoordinateUtil.worldToScreenInGame(world, x, y);
        // Sends touchUp, which ends the touch at this point.
        Plugins.touchHandler.touchUp(screen.x, screen.y, 0, 0);
    }

    public void dragTo(Vector2 point) {
        dragTo(point.x, point.y);
    }
}
