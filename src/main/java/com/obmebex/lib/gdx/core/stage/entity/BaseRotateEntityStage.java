/*
 * Runs a rotation puzzle stage in which each entity must be turned to an angle accepted by a
 * matcher. onStart calls the subclass's onPrepare, then the optional start action, then
 * setupStage, which builds the entity lists, takes world3 from the first entity and attaches a
 * touch listener and a rotate-drag listener to every entity. A match, found while dragging or on
 * release depending on the trigger, goes through startDrop, the settle action, onEntityTouched and
 * the attach action, and ends in onEntityFinished. Once every counted entity is finished,
 * completeStage removes the listeners and runs the stage action before finish(). Each optional
 * hook action, when null, lets its continuation run at once.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import app.config.FrameTiming;

import com.obmebex.gdx.tween.Tween;

import task.Awaitable;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TriFunction;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses configure the stage in onPrepare, mainly with setEntities and a matcher, because
 * setupStage reads those values right after it.
 */
public abstract class BaseRotateEntityStage<T extends Entity> extends JadeStage implements Awaitable {

    private List<T> entities; // 待拼合物体列表
    private List<T> extraEntities; // 额外的物体，不计入完成
    /**
     * When there are no extras this is the same list object as entities, not a copy.
     */
    private List<T> allEntities;  // 所有的物体（entities + extraEntities）
    /**
     * Created in setupStage, like movingEntities, so both are null until the start action has
     * finished.
     */
    private List<T> finishedEntities; // 完成的物体列表
    /**
     * An entity stays here from startDrop until its attach action completes; extra entities are
     * never added.
     */
    private List<T> movingEntities; // 正在飞转的物体

    /**
     * With Drag the matcher is checked as the entity turns; with Drop it is checked only on
     * release, and a miss resets the entity.
     */
    private MatchTrigger trigger = MatchTrigger.Drag;
    private Matcher2<T> matcher; // 如何判断物体角度是否匹配

    private float rotationStep = 0f; // 如果step是正数，放到轨道的时候步进数字。如果为0，就没有步进效果。
    /**
     * Duration passed to tweenRotation for each stepped rotation; it is not used when rotationStep
     * is 0.
     */
    private float tweenDuration = 0.1f;

    // 提示动画，触摸时停止
    private Action dropAction;
    /**
     * Built per entity in onIdle as the hint animation for the first unfinished entity, and kept
     * in dropAction so a touch can stop it.
     */
    private FunctionEx<T, Action> finishAction;

    /**
     * Filled from dragStartAction in onIdle and stopped by applyAnimation on any touch.
     */
    private Action dragAction;
    private SupplierEx<Action> dragStartAction;

    private AbstractTouchHandler<T> touchListener;
    private AbstractTouchHandler<T> dragListener;

    private SupplierEx<Action> startAction;
    private FunctionEx<T, Action> preAction;
    private SupplierEx<Action> stageAction;
    private FunctionEx<T, Action> attachAction;
    private TriFunction<T, Float, Float, Action> rotateAction;
    private TwoArgFunction<T, Float, Action> thresholdAction;
    /**
     * By default createRotateAction turns the entity to the matched angle; if this is set to null,
     * the continuation runs at once with no settle tween.
     */
    private TwoArgFunction<T, Float, Action> defaultSettleAction = this::createRotateAction;
    private TwoArgFunction<T, Vector2, Action> onBeginAction;
    private TwoArgFunction<T, Vector2, Action> onEndAction;
    /**
     * Extra handlers that touchListener forwards press and release events to.
     */
    private AbstractTouchHandler<T>[] touchHandlers;

    /**
     * Tween of the current stepped rotation; while it runs, further drag moves are ignored, and
     * onRotationSettled clears it.
     */
    private Tween tween;

    public abstract void onPrepare();

    public BaseRotateEntityStage() {
    }

    @Override
    public void onStart() {
        // Must come before setup, since setupStage reads the entities, extras and matcher that
        // onPrepare sets.
        onPrepare();
        runSetupAction(this::setupStage);
    }

    /**
     * Hook for subclasses; by default setup waits for the start action.
     */
    protected void runSetupAction(Runnable task) {
        runStartAction(task);
    }

    /**
     * Shared pattern for the hooks: the action is built, given the task through setTask and
     * started in world3 unless already running. Without a hook the task runs synchronously, and a
     * null task is skipped.
     */
    public void runPreAction(T entity, Runnable task) {
        if (preAction != null) {
            Action action = preAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Re-enables an entity after its reset animation so it can be dragged again.
     */
    private static void finishEntity(Entity entity) {
        entity.enable();
    }

    public void runStageAction(Runnable task) {
        if (stageAction != null) {
            Action action = stageAction.get();
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void runAttachAction(T entity, Runnable runnable) {
        if (attachAction != null) {
            Action action = attachAction.apply(entity);
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Has no continuation; it is skipped when the angle did not change.
     */
    public void runRotateAction(T entity, float oldAngle, float newAngle) {
        if (rotateAction != null && oldAngle != newAngle) {
            Action action = rotateAction.apply(entity, oldAngle, newAngle);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Stops both hint animations; touchListener calls this on press, drag and release.
     */
    private void applyAnimation() {
        if (dragAction != null && dragAction.isRunning()) {
            dragAction.stopIn(world3);
        }
        if (dropAction != null && dropAction.isRunning()) {
            dropAction.stopIn(world3);
        }
    }

    /**
     * The threshold action starts alongside the settle action and carries no task, so only the
     * settle action decides when the task runs. With no settle action the task runs at once, even
     * while the threshold action plays.
     */
    public void runThresholdAction(T entity, float angle, Runnable task) {
        if (thresholdAction != null) {
            Action action = thresholdAction.apply(entity, angle);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        if (defaultSettleAction != null) {
            Action action = defaultSettleAction.apply(entity, angle);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void runStartAction(Runnable task) {
        if (startAction != null) {
            Action action = startAction.get();
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Called on press; forwards to touchHandlers first, then starts onBeginAction with the touch
     * point.
     */
    public void onDragBegin(T entity, float x, float y) {
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onPress(entity, x, y);
            }
        }
        if (onBeginAction != null) {
            Action action = onBeginAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Release counterpart of onDragBegin, forwarding to onRelease and onEndAction.
     */
    public void onDragEnd(T entity, float x, float y) {
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onRelease(entity, x, y);
            }
        }
        if (onEndAction != null) {
            Action action = onEndAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Only autoPlay uses this, to simulate a timed swipe in world3.
     */
    private void applyRotation(Vector2 start, Vector2 end, float time) {
        world3.swipeTimed(start, end, time);
    }

    public void setEntity(T entity, Matcher2<T> matcher) {
        setEntities(Collections.singletonList(entity), matcher);
    }

    /**
     * The list is stored as given; its size is the number of finished entities that completes the
     * stage.
     */
    public void setEntities(List<T> entities, Matcher2<T> matcher) {
        this.entities = entities;
        this.matcher = matcher;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array.
     */
    public void setEntitiesArray(T[] entities, Matcher2<T> matcher) {
        setEntities(Arrays.asList(entities), matcher);
    }

    /**
     * Extra entities can be dragged and matched but never count toward completion.
     */
    public void setExtraEntities(List<T> list) {
        extraEntities = list;
    }

    public void setExtraEntitiesArray(T[] list) {
        setExtraEntities(Arrays.asList(list));
    }

    public void setPreAction(FunctionEx<T, Action> preAction) {
        this.preAction = preAction;
    }

    public void setStageAction(SupplierEx<Action> action) {
        this.stageAction = action;
    }

    public void setFinishAction(FunctionEx<T, Action> finishAction) {
        this.finishAction = finishAction;
    }

    public void setAttachAction(FunctionEx<T, Action> attachAction) {
        this.attachAction = attachAction;
    }

    public void setTrigger(MatchTrigger trigger) {
        this.trigger = trigger;
    }

    public void setDragStartAction(SupplierEx<Action> dragStartAction) {
        this.dragStartAction = dragStartAction;
    }

    public void setRotateAction(TriFunction<T, Float, Float, Action> rotateAction) {
        this.rotateAction = rotateAction;
    }

    public void setThresholdAction(TwoArgFunction<T, Float, Action> thresholdAction) {
        this.thresholdAction = thresholdAction;
    }

    public void setOnBeginAction(TwoArgFunction<T, Vector2, Action> onBeginAction) {
        this.onBeginAction = onBeginAction;
    }

    public void setOnEndAction(TwoArgFunction<T, Vector2, Action> onEndAction) {
        this.onEndAction = onEndAction;
    }

    public void setRotationStep(float rotationStep) {
        this.rotationStep = rotationStep;
    }

    public void setTweenDuration(float tweenDuration) {
        this.tweenDuration = tweenDuration;
    }

    public void setDefaultSettleAction(TwoArgFunction<T, Float, Action> defaultSettleAction) {
        this.defaultSettleAction = defaultSettleAction;
    }

    public void setStartAction(SupplierEx<Action> startAction) {
        this.startAction = startAction;
    }

    /**
     * The varargs array is stored directly.
     */
    @SafeVarargs
    public final void setTouchHandlers(AbstractTouchHandler<T>... handlers) {
        this.touchHandlers = handlers;
    }

    // 清理所有新的touch
    protected void completeStage() {
        // Removing both listeners from every entity ends all input before the stage action plays.
        for (T entity : allEntities) {
            entity.removeTouchListener(touchListener);
            entity.removeTouchListener(dragListener);
        }
        runStageAction(this::onComplete);
    }

    private void onComplete() {
        finish();
    }

    // 物体到位后从飞转列表移到完成列表
    private void onEntityFinished(Entity entity) {
        // Runs after the attach action; removing is harmless for extra entities, which were never
        // added.
        movingEntities.remove(entity);
        // Extra entities are not counted.
        if (!entities.contains(entity)) {
            return;
        }
        finishedEntities.add((T) entity);
        // For example, with three counted entities the third one to finish makes both sizes 3 and
        // completes the stage.
        if (finishedEntities.size() == entities.size()) {
            completeStage();
        }
    }

    // 未匹配时重置物体
    protected void resetEntity(T entity) {
        // The entity stays disabled while the pre-action plays and is re-enabled only by the
        // continuation.
        entity.disable();
        runPreAction(entity, () -> finishEntity(entity));
    }

    // 初始化物体列表和触摸监听
    private void setupStage() {
        if (extraEntities != null) {
            allEntities = new ArrayList<>();
            allEntities.addAll(entities);
            allEntities.addAll(extraEntities);
        } else {
            allEntities = entities;
        }

        // allEntities must not be empty; get(0) on an empty list throws.
        world3 = (JadeWorld) allEntities.get(0).getWorld();
        movingEntities = new ArrayList<>();
        finishedEntities = new ArrayList<>();
        // Every touch phase stops the hint animations; press and release are also passed to the
        // drag hooks.
        touchListener = new AbstractTouchHandler<T>() {
            @Override
            public void onPress(T entity, float x, float y) {
                applyAnimation();
                onDragBegin(entity, x, y);
            }

            @Override
            public void onDrag(T entity, float x, float y) {
                applyAnimation();
            }

            @Override
            public void onRelease(T entity, float x, float y) {
                applyAnimation();
                onDragEnd(entity, x, y);
            }
        };

        for (T b : allEntities) {
            b.addTouchListener(touchListener);
        }

        dragListener = new RotateDragHandler<T>() {
            // Runs when a stepped tween ends; it passes the same angle twice, so AngleMatcher
            // compares against center minus step.
            private void onRotationSettled(Entity entity) {
                tween = null;
                MatchResult result = null;
                if (trigger == MatchTrigger.Drag) {
                    if (matcher != null) {
                        result = matcher.match((T) entity, entity.getRotation(), entity.getRotation());
                    }
                    if (result != null && result.enabled) {
                        startDrop((T) entity, result.offset, () -> settleEntity(entity));
                    }
                }
            }

            private void settleEntity(Entity entity) {
                onEntityTouched((T) entity);
            }

            @Override
            public void onDragMove(T entity, float deltaX, float deltaY, float x, float y, float velocityX, float velocityY) {
                // Matched, moving and resetting entities are disabled, so they ignore drags.
                if (!entity.isEnabled()) {
                    return;
                }
                if (tween != null && tween.isRunning()) {
                    return;
                }
                entity.stopOwnTweensOfType(100);
                float currentAngle = entity.getRotation();
                float touchAngle = getAngleOffset(entity, deltaX, deltaY);
                // Example: touchAngle 350 and currentAngle 10 give 340, then 520, 880, 160 and
                // finally -20, the short way round. Adding 360 keeps the dividend non-negative for
                // any delta of at least -540, because Java's % keeps the sign of its left operand.
                float deltaAngle = touchAngle - currentAngle;

                // 把角度差规范到 [-180, 180)
                deltaAngle += 180f;
                deltaAngle += 360f;
                deltaAngle %= 360f;
                deltaAngle -= 180f;

                if (rotationStep > 0f) {
                    // Example: with a step of 30, a delta of -20 rounds to -1 and targets
                    // currentAngle - 30, while a delta of 14 rounds to 0 and the move is ignored.
                    int steps = Math.round(deltaAngle / rotationStep);
                    if (steps == 0) return;
                    float targetAngle = steps * rotationStep + currentAngle;
                    // The rotate hook receives the touch angle, not the stepped target.
                    onRotated(entity, currentAngle, touchAngle);
                    tween = entity.tweenRotation(targetAngle, tweenDuration).setTask(() -> onRotationSettled(entity));
                } else {
                    // Without stepping the entity follows the touch directly, and in Drag mode the
                    // matcher is checked on every move.
                    float targetAngle = deltaAngle + currentAngle;
                    entity.setRotation(targetAngle);
                    onRotated(entity, currentAngle, touchAngle);
                    MatchResult result = null;
                    if (trigger == MatchTrigger.Drag) {
                        if (matcher != null) {
                            result = matcher.match(entity, entity.getRotation(), entity.getRotation());
                        }
                        if (result != null && result.enabled) {
                            // startDrop disables the entity, so the remaining moves of this drag
                            // return early.
                            startDrop(entity, result.offset, () -> settleTouchedEntity(entity));
                        }
                    }
                }
            }

            private void settleTouchedEntity(Entity entity) {
                onEntityTouched((T) entity);
            }

            @Override
            public void onDragEnd(T entity, float deltaX, float deltaY, float x, float y, float velocityX, float velocityY) {
                if (!entity.isEnabled()) {
                    return;
                }
                MatchResult result = null;
                if (trigger == MatchTrigger.Drop) {
                    if (matcher != null) {
                        result = matcher.match(entity, entity.getRotation(), entity.getRotation());
                    }
                    if (result != null && result.enabled) {
                        startDrop(entity, result.offset, () -> settleDroppedEntity(entity));
                    } else {
                        resetEntity(entity);
                    }
                }
            }

            private void settleDroppedEntity(Entity entity) {
                onEntityTouched((T) entity);
            }
        };

        for (T b : allEntities) {
            b.addTouchListener(dragListener);
        }

        // autoPlay waits for this before it starts swiping.
        world3.enable();

        for (T b : allEntities) {
            if (b.isHidden()) {
                b.enable();
            }
        }
    }

    /**
     * Disabling first keeps the entity from being dragged again while the attach action plays.
     */
    protected void onEntityTouched(T entity) {
        entity.disable();
        runAttachAction(entity, () -> onEntityFinished(entity));
    }

    protected void onRotated(T entity, float old, float newone) {
        runRotateAction(entity, old, newone);
    }

    public enum MatchTrigger {
        Drag, Drop
    }

    /**
     * The stage reads both fields directly; offset is the angle that startDrop passes to the
     * settle action.
     */
    public static class MatchResult {
        boolean enabled;
        Float offset;

        public MatchResult(boolean enabled, float offset) {
            this.enabled = enabled;
            this.offset = offset;
        }

        public static MatchResult of(float offset) {
            return new MatchResult(true, offset);
        }

        public static MatchResult failure() {
            return new MatchResult(false, 0f);
        }

    }

    /**
     * The stage always passes the entity's current rotation as both angles.
     */
    public interface Matcher2<T extends Entity> {
        MatchResult match(T entity, float oldAngle, float newAngle);
    }

    /**
     * An inner class, so it can only be created through a stage instance.
     */
    public class AngleMatcher implements Matcher2<T> {

        public static final float DEFAULT_TOLERANCE = 5f;
        public static final float DEFAULT_STEP = 0f;

        private float center;
        private float tolerance = DEFAULT_TOLERANCE;
        private float step = DEFAULT_STEP;

        public AngleMatcher(float angle) {
            center = angle;
        }

        public AngleMatcher(float angle, float tolerance, float step) {
            center = angle;
            this.tolerance = tolerance;
            this.step = step;
        }
 
        @Override
        public MatchResult match(T entity, float oldAngle, float newAngle) {
            // Example: center 90, step 0 and tolerance 5 accept a rotation of 93, since 3 < 5.
            // With step 10 and equal angles, the target becomes 80.
            float targetAngle = center + (newAngle > oldAngle ? step : -step);
            if (Math.abs(entity.getRotation() - targetAngle) < tolerance) {
                // The result carries center, not targetAngle, so the entity settles exactly on
                // center.
                return new MatchResult(true, center);
            } else {
                return new MatchResult(false, -1f);
            }
        }
    }

    // 物体匹配成功时调用，开始转到目标角度
    protected void startDrop(T entity, Float angle, Runnable task) {
        // Disabling the entity stops its drag handling; only counted entities enter
        // movingEntities.
        world3.stopRunningAction();
        entity.disable();
        if (entities.contains(entity)) {
            movingEntities.add(entity);
        }
        // Once every counted entity is finished or moving, world3 is disabled while the last ones
        // settle.
        if (finishedEntities.size() + movingEntities.size() == entities.size()) {
            world3.disable();
        }
        runThresholdAction(entity, angle, task);
    }

    public int getCompletedCount() {
        // Entities that are still turning into place count as completed.
        return finishedEntities.size() + movingEntities.size();
    }

    public List<T> getFinishedEntities() {
        return finishedEntities;
    }

    public List<T> getMovingEntities() {
        return movingEntities;
    }

    // 对第一个未完成的物体播放提示动画
    @Override
    public void onIdle() {
        // Picks the first entity, in list order, that is neither finished nor moving; if none is
        // left, no hint plays.
        T entity = null;
        for (T e : entities) {
            if (finishedEntities.contains(e) || movingEntities.contains(e)) {
                continue;
            }
            entity = e;
            break;
        }
        if (entity != null) {
            if (dragStartAction != null) {
                // Each idle call builds new actions and overwrites the stored references.
                dragAction = dragStartAction.get();
                if (!dragAction.isRunning()) {
                    dragAction.startIn(world3);
                }
            }
            if (finishAction != null) {
                dropAction = finishAction.apply(entity);
                if (!dropAction.isRunning()) {
                    dropAction.startIn(world3);
                }
            }
        }
    }

    @Override
    public void skip() {
        throw new UnsupportedOperationException();
    }

    // 演示进度
    @Override
    public void autoPlay() throws Exception {
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            for (T entity : entities) {
                //  模拟拖拽
                Vector2 pos = entity.getPointAtFactor(0.5f, 0.15f);

                // The second point is the first one turned about the entity's position by -1.1
                // times its rotation; a rotation of 40 gives -44 degrees. cpy() leaves pos
                // unchanged.
                Vector2 pos2 = pos.cpy().rotateAround(entity.getPosition(), entity.getRotation() * -1f * 1.1f);
                Plugins.threadExecutor.post(() -> {
                    applyRotation(pos, pos2, 1f);
                });
                // The pause between swipes is one second divided by timeScale; a timeScale of 2
                // gives 500 ms.
                Thread.sleep((int) (1f / FrameTiming.timeScale * 1000f));
            }
            Thread.sleep(50);
        }
    }

    /**
     * Default settle action: it tweens the entity to the matched angle over 0.25 and stops itself
     * when the tween's task fires.
     */
    private Action createRotateAction(Entity entity, Float angle) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                entity.tweenRotation(angle, 0.25f).setTask(this::finishRotate);
            }

            private void finishRotate() {
                stop();
            }
        };
    }

}
