/*
 * Runs a matching quiz: the player drags a line from an item on one side to an item on the other
 * side. start runs initBoard through runEntry. In test mode, initBoard attaches touch handlers
 * that draw a Bezier line, enlarge items while they are pressed or hovered, and record each
 * finished connection in entityPair and lineByEntity under both ends. isAnswerCorrect checks that
 * each left item is linked to the right item at the same index. initBoard reads the left and right
 * item and target lists, so those setters must be called before it runs.
 */
package com.obmebex.ai.obteno.stage.quiz.chapter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import app.config.FrameTiming;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 连线类
 */
public abstract class ConnectQuiz<T extends Entity> extends ChapterQuizStage<T> {

    /**
     * Factor applied to the saved scale while an item is pressed or hovered, e.g. a saved value of
     * 2.0 becomes 2.2.
     */
    private static final float DEFAULT_SCALE = 1.1f;
    private static final float DEFAULT_LINE_WIDTH = 20;
    private static final Color DEFAULT_LINE_COLOR = new Color(0x6CA940FF);

    /**
     * Line being drawn by the current drag; set on press and cleared only when a release hits no
     * item.
     */
    private BezierPathEntity dragLine;
    /**
     * Lines created by presses, returned by getAnimationEntities; a line is removed from this list
     * only when its release hits no item.
     */
    private List<BezierPathEntity> connectedLines;
    private FunctionEx<T, Action> connectAction;
    private FunctionEx<T, Action> disconnectAction;
    private AbstractTouchHandler<T> touchHandler;
    private AbstractTouchHandler<T> dragHandler;
    private SupplierEx<Action> actionQueue;
    private List<T> items;
    private Map<T, Vector2> startPositions;
    private Map<T, Float> startScales;
    /**
     * Maps each left or right item to its target entity, whose anchored position is where a line
     * starts or ends.
     */
    private Map<T, T> pairedEntities;
    /**
     * Both ends of a finished connection map to the same line, so it can be found and removed from
     * either end.
     */
    private Map<T, BezierPathEntity> lineByEntity;
    /**
     * Kept symmetric: a connection a-b stores both a to b and b to a, and every removal in the
     * handlers clears both keys.
     */
    private Map<T, T> entityPair;
    private Action pulseAction;
    private Action hintAction;
    private List<T> leftItems;
    private List<T> rightItems;
    private List<T> leftTargets;
    private List<T> rightTargets;
    /**
     * Opposite-side item the pointer is hovering during a drag, or null when it is over none.
     */
    private T draggedItem;
    private float scale = DEFAULT_SCALE;
    private float lineWidth = DEFAULT_LINE_WIDTH;
    private Color lineColor = DEFAULT_LINE_COLOR;
    /**
     * By default, two entities match when they intersect.
     */
    private TwoArgFunction<T, T, Boolean> matchTest = this::canConnect;

    /**
     * 提示动作
     */
    private TwoArgFunction<T, T, Action> connectFactory = this::createHintAction;

    /**
     * 保存物体的初始位置和缩放
     */
    private void saveStartState(T entity) {
        // Recorded once in initBoard, so both scale tweens work from the original value and
        // repeated presses do not compound the enlargement.
        startPositions.put(entity, entity.getAnchoredPosition());
        startScales.put(entity, entity.getRadius());
    }

    private boolean isItemEnabled(T entity) {
        return entity.isEnabled();
    }

    /**
     * Item i of each side is paired with target i of the matching target list, so each target list
     * must be at least as long as its item list; each target also gets a link back to its item.
     */
    private void initBoard() {
        items = new ArrayList<>();
        items.addAll(leftItems);
        items.addAll(rightItems);
        pairedEntities = new HashMap<>();
        lineByEntity = new HashMap<>();
        entityPair = new HashMap<>();
        connectedLines = new ArrayList<>();
        for (int i = 0; i < leftItems.size(); i++) {
            T entity = leftItems.get(i);
            T target = leftTargets.get(i);
            pairedEntities.put(entity, target);
            target.addLink(new EntityLink(entity, 303));
        }

        for (int i = 0; i < rightItems.size(); i++) {
            T entity = rightItems.get(i);
            T target = rightTargets.get(i);
            pairedEntities.put(entity, target);
            target.addLink(new EntityLink(entity, 303));
        }
        startPositions = new HashMap<>();
        startScales = new HashMap<>();
        items.stream().forEach(this::saveStartState);

        // The world is taken from the first item, so leftItems and rightItems together must not be
        // empty.
        world3 = (JadeWorld) items.get(0).getWorld();

        // 拖动
        if (mode == QuizMode.TEST) {
            touchHandler = createTouchHandler();
            for (T entity : items) {
                entity.addTouchListener(touchHandler);
            }

            // Registered alongside touchHandler, so both listeners receive the same touch events
            // on every item.
            dragHandler = new AbstractTouchHandler<T>() {

                private boolean containsPoint(float x, float y, Entity e) {
                    return e.containsPoint(x, y);
                }

                @Override
                public void onPress(T t, float x, float y) {
                    // The line starts at the pressed item's target, not at the touch point, and
                    // its free end follows the finger; the two middle curve arguments are null.
                    Vector2 startPosition = pairedEntities.get(t).getAnchoredPosition();
                    dragLine = new BezierPathEntity(Collections.singletonList(new BezierCurve(startPosition, null, null, new Vector2(x, y))));
                    dragLine.setLineWidth(lineWidth);
                    dragLine.setColor(lineColor);
                    world3.addEntity(dragLine);
                    connectedLines.add(dragLine);
                    // 按中放大
                    restoreScaledStart(t);
                    // 放大运行上车
                    runConnectAction(t, null);

                    // 拖起已连线为未连线
                    if (entityPair.containsKey(t)) {
                        // Pressing an already connected item deletes its old line, runs the
                        // disconnect action on its former partner and clears both map entries of
                        // each end, so the new drag replaces the connection.
                        BezierPathEntity line = lineByEntity.get(t);
                        world3.removeEntity(line);
                        T defaultTarget = entityPair.get(t);
                        runDisconnectAction(defaultTarget, null);

                        lineByEntity.remove(t);
                        lineByEntity.remove(defaultTarget);
                        entityPair.remove(t);
                        entityPair.remove(defaultTarget);
                    }

                }

                @Override
                public void onDrag(T t, float x, float y) {
                    if (dragLine == null) {
                        return;
                    }
                    BezierCurve curve = dragLine.getCurves().get(0);
                    curve.end.set(x, y);
                    // Only items on the opposite side are hit-tested, and the first whose shape
                    // contains the point wins; a drag from a left item checks only rightItems.
                    T target = (leftItems.contains(t) ? rightItems : leftItems).stream().filter(t2 -> containsPoint(x, y, t2)).findFirst().orElse(null);
                    if (target != null) { // 碰到怪物
                        // Hovering an item that is already connected breaks that connection at
                        // once, before any release.
                        if (entityPair.containsKey(target)) {
                            BezierPathEntity line = lineByEntity.get(target);
                            world3.removeEntity(line);
                            T defaultTarget = entityPair.get(target);
                            runDisconnectAction(defaultTarget, null);

                            lineByEntity.remove(target);
                            lineByEntity.remove(defaultTarget);
                            entityPair.remove(target);
                            entityPair.remove(defaultTarget);

                        }
                        // Scaling and actions change only when the hovered item changes, so moving
                        // within one item does not restart its tweens on every drag event.
                        if (draggedItem != target) {
                            // 自己，上一个碰的怪物静回
                            if (draggedItem != null) {
                                restoreStartScale(draggedItem);
                                runDisconnectAction(draggedItem, null);
                            }
                            draggedItem = target;
                            // 怪物放大,自己上车
                            restoreScaledStart(draggedItem);
                            runConnectAction(draggedItem, null);
                        }
                    } else {
                        // Leaving all items returns the last hovered one to its saved scale.
                        if (draggedItem != null) {
                            // 怪物归位，自己静回
                            restoreStartScale(draggedItem);
                            runDisconnectAction(draggedItem, null);
                            draggedItem = null;
                        }
                    }
                }

                @Override
                public void onRelease(T t, float x, float y) {
                    if (dragLine == null) {
                        return;
                    }
                    // A release over a hovered item commits the connection: the line's end snaps
                    // from the pointer to the hovered item's target position, and both ends are
                    // registered in both maps.
                    if (draggedItem != null) {
                        // 自己、怪物恢复原大小
                        restoreStartScale(t);
                        restoreStartScale(draggedItem);

                        BezierCurve curve = dragLine.getCurves().get(0);
                        curve.end.set(pairedEntities.get(draggedItem).getAnchoredPosition());

                        lineByEntity.put(t, dragLine);
                        lineByEntity.put(draggedItem, dragLine);
                        entityPair.put(t, draggedItem);
                        entityPair.put(draggedItem, t);
                        draggedItem = null;
                    } else {
                        // A release over empty space discards the line from the world and from
                        // connectedLines, then returns the pressed item to normal.
                        world3.removeEntity(dragLine);
                        connectedLines.remove(dragLine);
                        dragLine = null;
                        // 自己归位，自己静回
                        restoreStartScale(t);
                        runDisconnectAction(t, null);
                    }

                }
            };
            for (T entity : items) {
                entity.addTouchListener(dragHandler);
            }

        }

        world3.enable();
        for (T item : items) {
            if (item.isHidden()) {
                item.enable();
            }
        }
    }

    private void completeRound() {
        finish();
    }

    private Boolean canConnect(T entity, T other) {
        return entity.intersectsEntity(other);
    }

    private void showHint(T hintStart, T hintEnd) {
        // Expects an entity named "hint" in the world. With a start entity, a drag from hintEnd to
        // hintStart is shown; otherwise a click on hintEnd is shown.
        HintEntity hint = world3.findEntityByName("hint");
        if (hintStart != null) {
            hint.playDrag(hintEnd.getAnchoredPosition(), hintStart.getAnchoredPosition());
        } else {
            hint.playClick(hintEnd.getAnchoredPosition());
        }
    }

    private Action createHintAction(T startEntity, T endEntity) {
        // The arguments are swapped on the way in, so the hint drags from startEntity to
        // endEntity; a null endEntity gives a click on startEntity.
        return world3.delayRun(() -> showHint(endEntity, startEntity), 2);
    }

    private void restoreStartScale(T entity) {
        // Stops running tweens first so the new 0.1 tween does not compete with an earlier enlarge
        // or shrink.
        entity.stopOwnTweens();
        entity.tweenScale(startScales.get(entity), 0.1f);
    }

    private void restoreScaledStart(T entity) {
        entity.stopOwnTweens();
        // A saved value of 2.0 with the default scale of 1.1 tweens to 2.2.
        entity.tweenScale(startScales.get(entity) * scale, 0.1f);
    }

    private void stopActions() {
        // Only actions that are currently running are stopped.
        if (hintAction != null && hintAction.isRunning()) {
            hintAction.stopIn(world3);
        }
        if (pulseAction != null && pulseAction.isRunning()) {
            pulseAction.stopIn(world3);
        }
    }

    private boolean testPair(T a, T b) {
        return matchTest.apply(a, b);
    }

    @Override
    protected void onEnter() {
        // Disables the world and detaches both listeners, so no input can change connections
        // during the entry animation; completeRound then finishes the stage.
        world3.disable();
        // 将所有实体点击监听器移除
        for (T e : items) {
            e.removeTouchListener(touchHandler);
            e.removeTouchListener(dragHandler);
        }
        playEnter(this::completeRound);
    }

    @Override
    public abstract void setup();

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onIdle() {
    }

    @Override
    protected List<Entity> getAnimationEntities() {
        List<Entity> entities = new ArrayList<>();
        entities.addAll(super.getAnimationEntities());
        // Lines are appended after the parent's entities so they are included in the same
        // animation.
        entities.addAll(connectedLines);
        return entities;
    }

    @Override
    public void start() {
        runEntry(this::initBoard);
    }

    @Override
    public void autoPlay() throws Exception {
        // Blocks the calling thread, polling every 50 ms, until initBoard has enabled the world,
        // and then keeps polling until the stage has finished.
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            if (world3.isEnabled()) {
                List<T> choices;
                // With probability FrameTiming.chance the choice comes from left items only,
                // otherwise from all items; disabled items are filtered out in both cases.
                if (RandomUtil.nextFloat(1.0f) < FrameTiming.chance) {
                    choices = leftItems;
                } else {
                    choices = items;
                }
                choices = choices.stream()
                        .filter(this::isItemEnabled)
                        .collect(Collectors.toList());
                T target = RandomUtil.pickFromList(choices);

            }
            Thread.sleep(50);
        }

    }

    /**
     * 所有连线正确
     */
    @Override
    public boolean isAnswerCorrect() {
        // Every left item must be linked, and linked to the right item at its own index; left 0
        // linked to right 1, any unlinked left item, or a link to something outside rightItems
        // returns false.
        for (T item : leftItems) {
            if (entityPair.containsKey(item)) {
                T linked = entityPair.get(item);
                if (linked != null && rightItems.contains(linked)) {
                    int idx = leftItems.indexOf(item);
                    int i = rightItems.indexOf(linked);
                    if (idx != i) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * 断开连线
     */
    public void runDisconnectAction(T entity, Runnable task) {
        // The factory builds an action for the entity and the task is handed to it; the action
        // starts only if it is not already running. Without a factory, the task runs immediately.
        if (disconnectAction != null) {
            Action action = disconnectAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (task != null) {
                task.run();
            }
        }
    }

    public void runConnectAction(T entity, Runnable task) {
        // Same as runDisconnectAction, using the connect factory; a null task with no factory does
        // nothing.
        if (connectAction != null) {
            Action action = connectAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (task != null) {
                task.run();
            }
        }
    }


    public void setDisconnectAction(FunctionEx<T, Action> disconnectAction) {
        this.disconnectAction = disconnectAction;
    }

    public void setRightItems(List<T> rightItems) {
        this.rightItems = rightItems;
    }

    public void setRightTargets(List<T> rightTargets) {
        this.rightTargets = rightTargets;
    }

    public void setConnectFactory(TwoArgFunction<T, T, Action> connectFactory) {
        this.connectFactory = connectFactory;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMatchTest(TwoArgFunction<T, T, Boolean> matchTest) {
        this.matchTest = matchTest;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setActionQueue(SupplierEx<Action> actionQueue) {
        this.actionQueue = actionQueue;
    }

    public void setConnectAction(FunctionEx<T, Action> connectAction) {
        this.connectAction = connectAction;
    }

    public void setLeftItems(List<T> leftItems) {
        this.leftItems = leftItems;
    }

    public void setLeftTargets(List<T> leftTargets) {
        this.leftTargets = leftTargets;
    }

    @Override
    public void reset() {
        // Draws the correct answer: one line per index from left item i's target to right item i's
        // target, plus the connect action on both ends. rightItems must be at least as long as
        // leftItems, and entityPair and lineByEntity are not updated.
        for (int i = 0; i < leftItems.size(); i++) {
            T left = leftItems.get(i);
            T right = rightItems.get(i);
            Vector2 startPos = pairedEntities.get(left).getAnchoredPosition();
            Vector2 endVec = pairedEntities.get(right).getAnchoredPosition();
            ShapeEntity line = new BezierPathEntity(Collections.singletonList(new BezierCurve(startPos, null, null, endVec)));
            line.setLineWidth(lineWidth);
            line.setColor(lineColor);
            world3.addEntity(line);
            runConnectAction(left, null);
            runConnectAction(right, null);
        }
    }
}
