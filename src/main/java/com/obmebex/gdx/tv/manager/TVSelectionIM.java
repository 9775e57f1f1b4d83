/*
 * Selection-based TV input manager that keeps one selected entity marked by an indicator in the
 * overlay. A direction key finds the neighbour in that direction and tweens the indicator to it,
 * with input disabled until the tween ends and the neighbour is selected. After each selection, an
 * auto-move trigger waits for the entity to become unfocusable or the world to be disabled. It
 * then moves to findTargetEntity's pick or clears the selection, and clearing starts a focus
 * trigger that polls for a reachable target. startWave walks the selection through a list of
 * entities along breadth-first paths over direction neighbours.
 */
package com.obmebex.gdx.tv.manager;

import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.BaseTween;

import app.config.FrameTiming;
import app.timing.DelayedAction;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.entity.link.Link;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.tv.TVConstants;
import com.obmebex.gdx.tv.TVInputIndicator;
import com.obmebex.gdx.tween.target.FloatObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import condition.BooleanCondition;

/**
 * 基于点选的电视输入管理器
 */
public class TVSelectionIM extends BaseTVIM {

    /** 当目标不可达时自动移动光标 */
    private ConditionTrigger autoMoveAction;

    /** 移动更新 */
    private DelayedAction moveAction;

    /** 当前选中的实体 */
    protected Entity selected;

    /** 点选实体 */
    protected Entity lastSelected;

    /** 焦点触发器 */
    private ConditionTrigger focusTrigger;

    /** 当前是否正在移动焦点 */
    private boolean moving;

    /** 自动移动是否开启 */
    private boolean autoMoveEnabled = true;

    /** 焦点触发器 */
    private boolean focusTriggerEnabled = true;

    /**
     * Read by startWave and moveToEntityThen; startWave fills it with defaults when null, and
     * moveToEntityThen reads its speed, so it must be set before that call.
     */
    public PathState pathState;

    /** 指示器 */
    protected TVInputIndicator indicator;

    /** 指示器是否显示 */
    private boolean indicatorVisible = true;

    /**
     * speed is the total time split over a path's steps, and 0 means the path is walked with
     * instant key presses. On arrival, index is pressed with offset as its delay, and speed +
     * offset + interval is the wave period.
     */
    public static class PathState {
        public List<Entity> entities; // 可选实体列表, 为空时使用全部可聚焦实体
        public float speed = 0;
        public int index = TVConstants.ACTION_CONFIRM;
        public float offset = 0;
        public float interval = 0.25f;
    }

    public TVSelectionIM(JadeWorld world) {
        super(world);

        // The indicator is found by name in the overlay, so managers built on the same world share
        // it; it is created hidden only when absent.
        indicator = (TVInputIndicator) world.getOverlay().findEntityByName("tv_select_indicator_entity");
        if (indicator == null) {
            indicator = new TVInputIndicator(world.getAsset().loadSpine2Animation(world.getAsset().rootPath + "/hand.skel"), 0.4f);
            indicator.setName("tv_select_indicator_entity");
            indicator.setVisible(false);
            world.getOverlay().addChild(indicator);
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();

        if (focusTriggerEnabled) {
            startFocusTrigger();
        }
    }

    @Override
    public void startWave() {

        if (pathState == null) {
            pathState = new PathState();
        }

        // A one-element array lets the lambda keep a counter between runs; the counter only grows
        // and is wrapped by modulo when used. With the defaults the period is 0 + 0 + 0.25 = 0.25
        // seconds.
        int[] index = new int[1];
        var waveAction = DelayedAction.ofRunnable(
            () -> selectNextPathEntity(index)
        ).repeat(-1, pathState.speed + pathState.offset + pathState.interval).startIn(world);
        world.addTriggerIf(
            this::shouldStopPath,
            () -> TVSelectionIM.cancelAction(waveAction)
        );
    }

    private void selectNextPathEntity(int[] index) {
        if (!isFocusable(selected)) {
            return;
        }

        if (!world.isEnabled()) {
            return;
        }

        if (!isEnabled()) {
            return;
        }

        List<Entity> entities = pathState.entities;
        if (entities == null) {
            entities = getFocusableEntities();
        }
        int size = entities.size();
        if (size == 0) {
            return;
        }
        // Cycles through the list: with 3 entities, successive runs pick 0, 1, 2, 0 and so on. The
        // counter advances before the focusable check, so an unfocusable pick is skipped until the
        // next lap; runs that return earlier do not advance it.
        Entity target = entities.get(index[0]++ % size);
        if (!isFocusable(target)) {
            return;
        }

        // 目标实体可以获得焦点, 用pressKey对等效果来模拟
        if (isFocusable(target)) {
            moveToEntityThen(target, this::moveAlongPath);
        }
    }

    private void moveAlongPath() {
        pressKey(pathState.index, pathState.offset);
    }

    private boolean shouldStopPath() {
        return isFinished();
    }

    private static void cancelAction(DelayedAction waveAction) {
        waveAction.cancel();
    }

    /**
     * Captures the current selection, which may be null after clearSelection, and replaces any
     * earlier focus trigger. Every 0.25 seconds it checks whether findTargetEntity(e) is
     * focusable, then selects that entity.
     */
    public void startFocusTrigger() {

        Entity e = selected;
        world.stopTrigger(focusTrigger);

        // AIMPL: 本身无目标则等待目标进入电视输入范围后autoSelect
        focusTrigger = world.registerTrigger(ConditionTrigger.create(
                () -> isFocusReachable(e),
                () -> moveSelectionTo(e)
        ).setInterval(0.25f));
    }

    private boolean isFocusReachable(Entity e) {
        Entity target = findTargetEntity(e);
        return target != null && isFocusable(target);
    }

    private void moveSelectionTo(Entity e) {
        Entity target = findTargetEntity(e);
        setSelectedEntity(target);
    }

    public void clearSelection() {

        selected = null;
        // Links are cleared and the indicator hidden before the focus trigger starts waiting for a
        // new target.
        indicator.clearLinks();
        hideIndicator();

        // AIMPL: 消除了选择则等待目标进入电视输入范围后autoSelect
        if (focusTriggerEnabled) {
            startFocusTrigger();
        }
    }

    public void setSelectedEntity(Entity e) {
        selected = e;
        indicator.clearLinks();
        // Relinks the indicator to e; with auto-move on, it restarts the watch that moves away
        // once e stops being focusable.
        Link indicatorPath = createIndicatorPath(e);
        indicator.addLink(indicatorPath);
        showIndicator();

        // AIMPL: 选择了实体则开启autoMove
        if (autoMoveEnabled) {
            startAutoMove();
        }
    }

    public Link createIndicatorPath(Entity e) {
        return new EntityLink(e).withCodes(210).withOtherIndexes(indicator.getAlignX(), indicator.getAlignY()).withLinkOffset(indicator.getOffsetX(), indicator.getOffsetY());
    }

    /**
     * 将指示器从当前位置移动到实体上
     */
    public BaseTween tweenIndicatorTo(TVInputIndicator indicator, Entity e) {
        // startPosition is fixed at tween start, while the target is recomputed on every update so
        // a moving entity is followed; the value runs from 0 to 1 over 0.125 seconds.
        Vector2 startPosition = indicator.getPosition();
        FloatObject obj = new FloatObject(0);
        obj.setListener(v -> updateIndicatorPosition(e, indicator, startPosition, v));
        return (BaseTween) Tween.to(obj, 2001, 0.125f)
                .target(1.0f)
                .startIn(world);
    }

    private void updateIndicatorPosition(Entity e, TVInputIndicator indicator, Vector2 startPosition, float v) {
        Vector2 target = getIndicatorTarget(e);
        // Linear blend: start (0,0), target (10,20) and v 0.5 give (5,10); cpy keeps startPosition
        // unchanged across updates.
        Vector2 pos = startPosition.cpy().add(target.sub(startPosition).scl(v));
        indicator.setPosition(pos);
    }

    /**
     * 移动焦点到实体上面
     */
    public void moveToEntity(Entity e) {

        indicator.clearLinks();
        // Auto-move and any pending delayed move are stopped so neither fires mid-animation; input
        // stays disabled until onMoveFinished.
        world.stopTrigger(autoMoveAction);
        world.stopDelayedAction(moveAction);
        moving = true;

        disable();
        Runnable nextCallback = () -> onMoveFinished(e);

        // With animations skipped the move finishes at once, so selected is already e when this
        // returns.
        if (FrameTiming.skipAnimation) {
            nextCallback.run();
            return;
        }

        tweenIndicatorTo(indicator, e).onComplete(nextCallback);
    }

    public Vector2 getIndicatorTarget(Entity e) {
        return e.getAlignedPoint(indicator.getAlignX(), indicator.getAlignY()).add(indicator.getOffsetX(), indicator.getOffsetY());
    }

    private void onMoveFinished(Entity e) {

        // 焦点移动完成之后再设置目标实体
        enable();
        setSelectedEntity(e);
        moving = false;
    }

    public void hideIndicator() {
        if (indicator != null && indicator.isHidden() && indicatorVisible) {
            indicator.setVisible(false);
        }
    }

    public void showIndicator() {
        if (indicator != null && !indicator.isHidden() && indicatorVisible && !indicator.isHidden()) {
            indicator.setVisible(true);
            indicator.setAnimationQueue("in").loopLast("idle");
        }
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        if (!visible) {
            indicator.setVisible(false);
        }
    }

    public void setAutoMoveEnabled(boolean enabled) {
        autoMoveEnabled = enabled;
    }

    /**
     * Replaces any earlier auto-move trigger. On firing, it waits 0.5 seconds and then moves to
     * findTargetEntity's pick for the selection at that time, or clears the selection if there is
     * none. Firing again within the wait cancels the pending move and restarts the delay.
     */
    public void startAutoMove() {
        world.stopTrigger(autoMoveAction);
        autoMoveAction = world.createTrigger(new BooleanCondition() {
            @Override
            public boolean value() {
                return !isFocusable(selected) || !world.isEnabled();
            }
        }, new Runnable() {
            private void moveToNextTarget() {
                Entity target = findTargetEntity(selected);
                if (target != null) {
                    moveToEntity(target);
                } else {
                    clearSelection();
                }
            }

            @Override
            public void run() {
                world.stopDelayedAction(moveAction);
                moveAction = world.delayRun(this::moveToNextTarget, 0.5f);
            }
        });
    }

    public void onBackHook() {

    }

    @Override
    public boolean onBack() {
        // Back is always consumed: it drags to the selection, else to the entity last confirmed
        // with enter, else does nothing.
        onBackHook();

        if (selected != null) {
            world.dragToEntity(selected);
        } else if (lastSelected != null) {
            world.dragToEntity(lastSelected);
        }

        return true;
    }

    @Override
    public boolean onEnterPressed() {
        playClickAnimation();
        if (selected != null) {
            world.pressEntity(selected);
        }
        // Recorded even when selected is null, which clears lastSelected.
        lastSelected = selected;
        return true;
    }

    public void playClickAnimation() {
        indicator.setAnimation("click");
    }

    @Override
    public void pause() {
        super.pause();
        // Pause hides the indicator at once; resume fades it back over 0.5 seconds.
        indicator.setAlpha(0);
    }

    @Override
    public void resume() {
        super.resume();
        indicator.tweenAlpha(1, 0.5f);
    }

    @Override
    public void dispose() {
        super.dispose();

        // Stops every trigger and delayed action this class owns before dropping references;
        // indicator becomes null after this.
        world.stopTrigger(focusTrigger);
        world.stopTrigger(autoMoveAction);
        world.stopDelayedAction(moveAction);

        selected = null;
        indicator = null;
        focusTrigger = null;
        autoMoveAction = null;
    }

    @Override
    public boolean onKeyPress(int keyCode) {
        // The inherited handling runs first, then the indicator moves to the neighbour in the
        // key's direction if there is one.
        super.onKeyPress(keyCode);

        Entity target = findEntityInDirection(selected, keyCode);
        if (target != null) {
            moveToEntity(target);
        }

        // A default entity that is no longer focusable is disabled and forgotten.
        if (defaultEntity != null && !getFocusableEntities().contains(defaultEntity)) {
            defaultEntity.disable();
            defaultEntity = null;
        }

        return true;
    }

    public Entity getSelected() {
        return selected;
    }

    public boolean isAutoMoveEnabled() {
        return autoMoveEnabled;
    }

    public boolean isFocusTriggerEnabled() {
        return focusTriggerEnabled;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isIndicatorVisible() {
        return indicatorVisible;
    }

    public TVInputIndicator getIndicator() {
        return indicator;
    }

    public void setFocusTriggerEnabled(boolean enabled) {
        focusTriggerEnabled = enabled;
    }

    /**
     * Moves the selection to `to` along findPath, then runs `then`, which runs at once if `to` is
     * already selected. With speed 0 the path is walked by instant key presses and checked right
     * after. Otherwise a repeating action takes one step per run, each speed / path length seconds
     * long; for example, speed 1 over 4 steps gives 0.25 seconds each.
     */
    public void moveToEntityThen(Entity to, Runnable then) {
        Entity from = selected;
        if (selected == to) {
            if (then != null) {
                then.run();
            }
            return;
        }
        List<Entity> path = findPath(to);

        if (pathState.speed == 0) {
            for (int i = 0; i < path.size(); i++) {
                // Each direction comes from a pair of consecutive entities, starting at the
                // original selection.
                Entity e = i == 0 ? from : path.get(i - 1);
                Entity next = path.get(i);
                int direction = getDirectionKey(e, next);
                pressKeyInstant(direction);
            }
            if (selected == to) {
                if (then != null) {
                    then.run();
                }
            } else {
                ExceptionHandler.reportException(new AppRuntimeException("Fail to reach destination"));
            }
            return;
        }

        DelayedAction.ofCallback(
            (step) -> {
                if (selected == to) {
                    step.cancel();
                    if (then != null) {
                        then.run();
                    }
                    return;
                }
                // Failure is reported when the selection is lost or the last run ends away from
                // `to`; `then` is not called. getRunCount indexes the path, so each run takes the
                // next step.
                if (selected == null || (step.isAtEnd() && selected != to)) {
                    ExceptionHandler.reportException(new AppRuntimeException("Fail to reach destination"));
                    return;
                }
                Entity next = path.get(step.getRunCount());
                moveToEntity(next);
            }
        ).repeat(path.size(), pathState.speed / path.size()).startIn(world);
    }

    /**
     * Checks up, left, down and right in that order and returns the first key whose lookup from e
     * gives next, or -1 when next is not a direct neighbour.
     */
    public int getDirectionKey(Entity e, Entity next) {
        if (next == findEntityInDirection(e, TVConstants.DIRECTION_UP)) {
            return TVConstants.DIRECTION_UP;
        }
        if (next == findEntityInDirection(e, TVConstants.DIRECTION_LEFT)) {
            return TVConstants.DIRECTION_LEFT;
        }
        if (next == findEntityInDirection(e, TVConstants.DIRECTION_DOWN)) {
            return TVConstants.DIRECTION_DOWN;
        }
        if (next == findEntityInDirection(e, TVConstants.DIRECTION_RIGHT)) {
            return TVConstants.DIRECTION_RIGHT;
        }
        return -1;
    }

    public Set<Entity> getNeighbors(Entity node) {
        Set<Entity> neighbors = new HashSet<>();
        neighbors.add(findEntityInDirection(node, TVConstants.DIRECTION_UP));
        neighbors.add(findEntityInDirection(node, TVConstants.DIRECTION_LEFT));
        neighbors.add(findEntityInDirection(node, TVConstants.DIRECTION_DOWN));
        neighbors.add(findEntityInDirection(node, TVConstants.DIRECTION_RIGHT));
        // Null lookups are dropped, and the set merges directions that lead to the same entity.
        neighbors.remove(null);
        return neighbors;
    }

    /**
     * 广度优先搜索从当前选中实体到目标实体的路径
     */
    public List<Entity> findPath(Entity end) {
        // Breadth-first search from the selected entity over getNeighbors. It returns the steps
        // after start, ending with end; for example, A to C through B gives [B, C]. The result is
        // empty when start equals end or when end is unreachable, and the unreachable case is also
        // reported.
        Entity start = selected;
        if (start == end) {
            return new ArrayList<>();
        }

        Map<Entity, Entity> from = new HashMap<>();
        Set<Entity> visited = new HashSet<>(Arrays.asList(start));
        List<Entity> path;

        boolean finish = false;
        while (!finish) {
            List<Entity> nextEntities = new ArrayList<>();
            // Every visited entity is expanded on each pass, not just the newest level; visited
            // neighbours are skipped, so the loop ends once a pass adds nothing.
            for (Entity e : visited) {
                Set<Entity> neighbors = getNeighbors(e);

                for (Entity next : neighbors) {
                    if (visited.contains(next)) {
                        continue;
                    }
                    nextEntities.add(next);
                    from.put(next, e);
                    if (next == end) {
                        path = new ArrayList<>();
                        Entity build = end;
                        while (build != start) {
                            // Walks parent links back from end, inserting at the front so the list
                            // runs from the first step to end.
                            path.add(0, build);
                            build = from.get(build);
                        }
                        return path;
                    }
                }
            }

            if (nextEntities.size() > 0) {
                visited.addAll(nextEntities);
            } else {
                finish = true;
            }
        }

        ExceptionHandler.reportException(new AppRuntimeException("Fail to find path entities"));

        return new ArrayList<>();
    }
}
