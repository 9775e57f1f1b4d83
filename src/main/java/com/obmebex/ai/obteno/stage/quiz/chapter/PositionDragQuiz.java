/*
 * Runs a quiz where the player drags entities along one axis (horizontal by default) until their
 * order by position matches the order a SlotMatcher expects. start passes prepareQuiz to the entry
 * flow; prepareQuiz stores each entity's axis coordinate under a shared key, sorts the entities by
 * that key into sortedByPosition and, in TEST mode, attaches touch and drag handlers. While an
 * entity is dragged it is clamped to bounds, and resolveOverlap swaps slots with a close
 * neighbour. Drag end and each swap go through startMove, which plays the feedback animation and
 * re-sorts afterwards. Correctness checks, hints and autoplay all compare a matcher's target index
 * with the entity's index in sortedByPosition, so that list must be re-sorted after any key
 * change.
 */
package com.obmebex.ai.obteno.stage.quiz.chapter;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.config.FrameTiming;

import app.entityorder.EntityDirectionOrder;
import app.timing.DelayedAction;

import functional.SupplierEx;
import functional.TwoArgFunction;

/**
 * 按位置排序的拖动操作
 */
public abstract class PositionDragQuiz<T extends Entity> extends ChapterQuizStage<T> {

    // 检查目标位置的key
    private static final String CHECK_POSITION_KEY = "CHECK_POSITION";

    // 移动范围的边距
    private static final int SNAP_MARGIN = 100;

    // 需要排序的实体，排序的实体位置决定结果
    private List<T> targets;

    // 当前参与排序的实体
    private List<T> entities;

    // 展示排序的实体，排序的顺序是与位置对应的
    private List<T> sortedByPosition;

    // 是否水平方向变化
    private boolean horizontal = true;

    // 索引匹配器
    private SlotMatcher<T> slotMatcher;

    // 实体移动范围
    private Rectangle bounds;

    // 生成提示动画
    private SupplierEx<Action> actionSupplier;

    // 移动元素的动画
    private TwoArgFunction<T, Float, Action> moveAnimation;

    // 前置动画
    private TwoArgFunction<T, Float, Action> preAnimation;

    // 反馈动画
    private TwoArgFunction<T, Float, Action> feedbackAnimation;

    // 提示计时器
    private DelayedAction hintTimer;

    // 当前执行动画
    private Action currentAction;

    // 移动方式监听器
    private AbstractTouchHandler<T> touchHandler;

    // 移动拖动事件监听器
    private AbstractTouchHandler<T> dragListener;

    // 上次移动
    private float lastCoord;

    @Override
    public abstract void setup();

    @SuppressWarnings("CodeBlock2Expr")
    public PositionDragQuiz() {
        // Default feedback: createMoveAction tweens the entity to the given coordinate, so a
        // dropped entity glides into its slot unless setFeedbackAnimation replaces this. Setting
        // it to null makes playFeedbackAnimation run its callback at once.
        feedbackAnimation = (entity, coord) -> {
            return createMoveAction(entity, coord);
        };
    }

    /**
     * 排序完成后执行
     */
    private void runAfterResort(Runnable runnable) {
        // Re-sorts first so the callback sees sortedByPosition matching the latest stored keys.
        resortEntities();
        runnable.run();
    }

    /**
     * 自动提示点击
     *
     * @param entity 点击的实体
     */
    private void showHint(T entity) {
        // 找到放置的位置
        HintEntity hintEntity = world3.findEntityByName("hint");
        // The target index picks a slot, and the entity now sorted into that slot gives its
        // position. For example, target index 2 among three entities points the hint at the third
        // entity in sorted order.
        int index = slotMatcher.getTargetIndex(entity);
        Entity targetEntity = sortedByPosition.get(index);
        hintEntity.playDrag(entity.getPosition(), targetEntity.getPosition());
    }

    /**
     * 获得实体的检测位置
     */
    private static Float getCheckPositionX(Entity entity) {
        // The key holds whichever axis coordinate was stored, so both getters return the same
        // value. An entity with no key gives null, and the comparator in resortEntities then
        // throws.
        return (Float) entity.get(CHECK_POSITION_KEY);
    }

    /**
     * 获得实体的检测位置
     */
    private static Float getCheckPositionY(Entity entity) {
        return (Float) entity.get(CHECK_POSITION_KEY);
    }

    /**
     * 取消当前相关动画任务
     */
    private void cancelActions() {
        // The hint animation is stopped only while it runs; the delayed hint is stopped whenever
        // one was scheduled.
        if (currentAction != null && currentAction.isRunning()) {
            currentAction.stopIn(world3);
        }
        if (hintTimer != null) {
            hintTimer.stopIn(world3);
        }
    }

    /**
     * 把目标按位置进行重新排序
     * <p>
     * 该操作需要保证排序结果的元素一一对应
     */
    private void resortEntities() {
        // Sorts by the stored key, not the live anchor, so a dragged entity keeps its old slot
        // until startMove or resolveOverlap writes a new key. A stream sort is stable, so equal
        // keys keep the order of entities.
        if (horizontal) {
            sortedByPosition = entities.stream().sorted(Comparator.comparing(PositionDragQuiz::getCheckPositionX))
                    .collect(Collectors.toList());
        } else {
            sortedByPosition = entities.stream().sorted(Comparator.comparing(PositionDragQuiz::getCheckPositionY))
                    .collect(Collectors.toList());
        }
    }

    /**
     * 解决实体重叠的函数
     */
    private void resolveOverlap(final T current) {
        // 判断一个区域是否重叠
        for (T entity : entities) {
            // placeEntity disables a displaced entity until its move completes, so it cannot be
            // picked for another swap while it travels.
            if (entity.isEnabled() && entity != current) {
                boolean overlap;
                if (horizontal) {
                    // 判断左右距离
                    overlap = Math.abs(current.getAnchorX() - entity.getAnchorX()) < current.getWidth() * 0.4f;
                } else {
                    // 判断上下距离
                    overlap = Math.abs(current.getAnchorY() - entity.getAnchorY()) < current.getHeight() * 0.4f;
                }

                if (overlap) {
                    // 执行切换方法
                    if (horizontal) {
                        // The dragged entity takes the neighbour's coordinate as its slot, and the
                        // neighbour is sent to lastCoord, the slot the dragged entity held before.
                        current.put(CHECK_POSITION_KEY, entity.getAnchorX());
                    } else {
                        current.put(CHECK_POSITION_KEY, entity.getAnchorY());
                    }
                    placeEntity(entity, lastCoord);
                    // At most one swap happens per drag-move event.
                    break;
                }
            }
        }
    }

    /**
     * 检测当前实体是否放置在唯一的位置上
     */
    private boolean isSlotCorrect(T current) {
        return slotMatcher.isInPlace(current);
    }

    /**
     * 检测所有的实体是否都位于正确的位置
     */
    private boolean checkAllCorrect() {
        // Returns true for an empty list. The result depends on sortedByPosition being current,
        // because the matcher reads it.
        for (T entity : entities) {
            if (!slotMatcher.isInPlace(entity)) {
                return false;
            }
        }
        return true;
    }

    // 准备Quiz
    private void prepareQuiz() {
        // entities is the same list object as targets, not a copy. get(0) needs at least one
        // target, or it throws.
        entities = targets;
        world3 = (JadeWorld) entities.get(0).getWorld();
        // Bounds are derived only when setBounds was not called or was given null.
        if (bounds == null) {
            // 需要设置可容纳的最小宽度
            bounds = new Rectangle();
            if (horizontal) {
                // 最小的x的值，最大的x的值
                float minX = Float.MAX_VALUE;
                float maxX = 0;
                for (T entity : entities) {
                    float anchoredX = entity.getAnchorX();
                    if (anchoredX < minX) {
                        minX = anchoredX;
                    }
                    if (anchoredX > maxX) {
                        maxX = anchoredX;
                    }
                }

                // Pads the anchor span by SNAP_MARGIN and clamps it to the world. With anchors
                // from 150 to 450 and a world width of 800, x is 50 and width is 500.
                bounds.x = Math.max(minX - SNAP_MARGIN, 0);
                bounds.y = 0;
                bounds.width = Math.min(maxX + SNAP_MARGIN, world3.getWorldWidth()) - bounds.x;
                bounds.height = world3.getWorldHeight();
            } else {
                // 最小的y的值，最大的y的值
                float minY = Float.MAX_VALUE;
                float maxY = 0;
                for (T entity : entities) {
                    float anchoredY = entity.getAnchorY();
                    if (anchoredY < minY) {
                        minY = anchoredY;
                    }
                    if (anchoredY > maxY) {
                        maxY = anchoredY;
                    }
                }

                bounds.x = 0;
                bounds.y = Math.max(minY - SNAP_MARGIN, 0);
                bounds.width = world3.getWorldWidth();
                bounds.height = Math.min(maxY + SNAP_MARGIN, world3.getWorldHeight()) - bounds.y;
            }
        }

        world3.enable();

        // 重置设置
        for (T entity : entities) {
            entity.enable();
            // 记录当前位置作为检测位置
            if (horizontal) {
                // The starting anchors become the initial slots, so the first sort reflects the
                // layout on screen.
                entity.put(CHECK_POSITION_KEY, entity.getAnchorX());
            } else {
                entity.put(CHECK_POSITION_KEY, entity.getAnchorY());
            }
        }

        // 重新排序目标
        resortEntities();

        // Touch and drag listeners are attached only in TEST mode; in other modes the entities
        // cannot be dragged.
        if (mode == QuizMode.TEST) {
            touchHandler = createTouchHandler();
            for (T entity : entities) {
                entity.addTouchListener(touchHandler);
            }

            dragListener = new SlideDragHandler<T>() {
                @Override
                public void onDragEnd(T current, float worldX, float worldY, float dx, float dy, float screenX,
                                      float screenY) {
                    // 禁用WORLD，然后进行触发动画
                    world3.disable();
                    // lastCoord is the press coordinate if no swap happened. After a swap it is
                    // the anchor the displaced neighbour had, recorded by startMove, so the
                    // dropped entity animates into the slot it took. The world stays disabled
                    // until the feedback animation and re-sort finish, and autoPlay waits during
                    // that time.
                    startMove(current, lastCoord, this::enableWorld);
                }

                /**
                 * 激活
                 */
                private void enableWorld() {
                    world3.enable();
                }

                @Override
                public void onPress(T entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);

                    // Records the slot the pressed entity leaves; resolveOverlap sends the first
                    // displaced neighbour there.
                    lastCoord = horizontal ? entity.getAnchorX() : entity.getAnchorY();
                }

                @Override
                public void onDragMove(T current, float worldX, float worldY, float startWorldX, float startWorldY, float dx, float dy) {
                    // 移动范围不得超过边界
                    if (horizontal) {
                        // Clamps to bounds. With bounds.x 50 and width 500, a value of 600 becomes
                        // 550 and a value of 20 becomes 50.
                        float x = currentX + dx;
                        if (x < bounds.x) {
                            x = bounds.x;
                        } else if (x > bounds.x + bounds.width) {
                            x = bounds.x + bounds.width;
                        }
                        current.setAnchoredX(x);
                    } else {
                        float y = currentY + dy;
                        if (y < bounds.y) {
                            y = bounds.y;
                        } else if (y > bounds.y + bounds.height) {
                            y = bounds.y + bounds.height;
                        }
                        current.setAnchoredY(y);
                    }

                    // Overlap is checked after every move, so sliding across several neighbours
                    // swaps them one at a time.
                    resolveOverlap(current);
                }
            };

            for (T entity : entities) {
                entity.addTouchListener(dragListener);
            }
        }
    }

    /**
     * 移动提示实体
     */
    private void moveHintEntity(Entity current, Entity target, float time) {
        // Called from autoPlay through Plugins.threadExecutor, so the swipe itself is started on
        // the thread that executor posts to.
        world3.swipeEntitiesTimed(current, target, time);
    }

    // 完成quiz
    private void onQuizDone() {
        finish();
    }

    /**
     * 重新启用实体
     */
    private static void resetEntity(Entity e) {
        e.enable();
    }

    /**
     * 创建动画
     */
    private Action createMoveAction(Entity current, Float coord) {
        // The action stops itself when the 0.25 s tween along the active axis finishes.
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                if (horizontal) {
                    current.tweenX(coord, 0.25f).setTask(this::onHorizontalDone);
                } else {
                    current.tweenY(coord, 0.25f).setTask(this::onVerticalDone);
                }
            }

            private void onHorizontalDone() {
                stop();
            }

            private void onVerticalDone() {
                stop();
            }
        };
    }

    /**
     * 移除触摸监听，然后执行结束流程
     */
    @Override
    protected void onEnter() {
        // Detaches both listeners so input cannot move entities during the ending; onQuizDone then
        // calls finish.
        for (T entity : entities) {
            entity.removeTouchListener(touchHandler);
            entity.removeTouchListener(dragListener);
        }
        playEnter(this::onQuizDone);
    }

    /**
     * 放置实体
     *
     * @param other 被放置的实体
     * @param from  移动动画的目标位置
     */
    protected void placeEntity(T other, float from) {
        // Kept disabled while it moves, so resolveOverlap skips it; the completion callback
        // re-enables it. When resolveOverlap calls this, from and lastCoord are the same, so the
        // custom move animation and the feedback animation aim at the same coordinate.
        other.disable();
        startMove(other, lastCoord, () -> {
            resetEntity(other);
        });
        playMoveAnimation(other, from);
    }

    public void playMoveAnimation(T entity, float coord) {
        if (moveAnimation != null) {
            Action animation = moveAnimation.apply(entity, coord);
            // 动画未在运行时才启动
            if (!animation.isRunning()) {
                animation.startIn(world3);
            }
        }
    }

    public void playFeedbackAnimation(T entity, float coord, Runnable todo) {
        // The pre-animation is started alongside the feedback animation, not before it finishes.
        if (preAnimation != null) {
            Action animation = preAnimation.apply(entity, coord);
            if (!animation.isRunning()) {
                animation.startIn(world3);
            }
        }

        if (feedbackAnimation != null) {
            Action action = feedbackAnimation.apply(entity, coord);
            // The callback, which re-sorts, is attached to the feedback action and runs when that
            // action completes.
            action.setTask(todo);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (todo != null) {
            // 没有反馈动画时直接执行回调
            todo.run();
        }
    }

    /**
     * 设置可控Entity
     *
     * @param matcher 匹配器
     */
    public void setTarget(T entity, SlotMatcher<T> matcher) {
        // Wraps the entity in a one-element list that cannot be changed.
        setTargets(Collections.singletonList(entity), matcher);
    }

    /**
     * 设置Target
     *
     * @param matcher   索引匹配器
     * @param newTarget 新的ITEM
     */
    public void setTargets(final List<T> newTarget, SlotMatcher<T> matcher) {
        // 重新设置ENTITY
        this.targets = newTarget;
        // 设置匹配方式
        this.slotMatcher = matcher;
    }

    /**
     * 设置Target
     *
     * @param matcher   索引匹配器
     * @param newTarget 新的ITEM
     */
    public void setTargetsArray(T[] newTarget, SlotMatcher<T> matcher) {
        // Arrays.asList is a fixed-size view backed by the given array.
        this.setTargets(Arrays.asList(newTarget), matcher);
    }

    /**
     * 设置比较方向
     *
     * @param horizontal 是否为水平方向
     */
    public void setHorizontal(boolean horizontal) {
        // Must be set before start, because prepareQuiz uses it for the stored keys and the
        // bounds.
        this.horizontal = horizontal;
    }

    /**
     * @param bounds 设置边界
     */
    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    /**
     * 设置动画
     *
     * @param actionSupplier 提供提示动画的方法
     */
    public void setActionSupplier(SupplierEx<Action> actionSupplier) {
        this.actionSupplier = actionSupplier;
    }

    /**
     * 设置移动动画
     *
     * @param moveAnimation 提供被挤开实体的移动动画的方法
     */
    public void setMoveAnimation(TwoArgFunction<T, Float, Action> moveAnimation) {
        this.moveAnimation = moveAnimation;
    }

    /**
     * 设置前置动画
     *
     * @param preAnimation 提供前置动画的方法
     */
    public void setPreAnimation(TwoArgFunction<T, Float, Action> preAnimation) {
        this.preAnimation = preAnimation;
    }

    /**
     * 设置反馈动画
     *
     * @param feedbackAnimation 提供反馈动画的方法
     */
    public void setFeedbackAnimation(TwoArgFunction<T, Float, Action> feedbackAnimation) {
        this.feedbackAnimation = feedbackAnimation;
    }

    /**
     * 开始移动的方式
     *
     * @param current  当前元素
     * @param newCoord 新的位置
     */
    protected void startMove(T current, float newCoord, Runnable onComplete) {
        // 停止正在执行的动画
        world3.stopRunningAction();
        if (horizontal) {
            lastCoord = current.getAnchorX();
        } else {
            lastCoord = current.getAnchorY();
        }
        // The key is written now, but sortedByPosition changes only when the feedback callback
        // re-sorts.
        current.put(CHECK_POSITION_KEY, newCoord);

        // 播放反馈动画，结束后重新排序
        playFeedbackAnimation(current, newCoord, () -> {
            runAfterResort(onComplete);
        });
    }

    /**
     * 把所有Target移动到正确的位置
     */
    @Override
    public void reset() {
        // Sorts a copy by on-screen order, then tweens each entity to the position of the entity
        // at its target index. Stored keys and sortedByPosition are left unchanged.
        List<T> current = new ArrayList<>(targets);
        List<T> sorted;
        if (horizontal) {
            sorted = current.stream().sorted(EntityDirectionOrder.leftToRight).collect(Collectors.toList());
        } else {
            sorted = current.stream().sorted(EntityDirectionOrder.topToBottom).collect(Collectors.toList());
        }
        for (T entity : targets) {
            int index = slotMatcher.getTargetIndex(entity);
            Entity target = sorted.get(index);
            entity.tweenPosition(target.getPosition(), 0.25f);
        }
    }

    @Override
    public void prepareAutoPlay() {
        // Always throws; autoPlay does its own waiting instead.
        throw new UnsupportedOperationException();
    }

    /**
     * 播放提示动画，并在延迟后提示第一个未放好的实体
     */
    @Override
    public void onIdle() {
        // Without a supplier no hint is shown at all.
        if (actionSupplier == null) {
            return;
        }

        T needAction = null;
        // Picks the first misplaced entity in target-list order.
        for (T entity : targets) {
            if (!slotMatcher.isInPlace(entity)) {
                needAction = entity;
                break;
            }
        }

        if (needAction != null) {
            currentAction = actionSupplier.get();
            if (!currentAction.isRunning()) {
                currentAction.startIn(world3);
            }

            final T finalNeedAction = needAction;
            // The drag hint appears 2 s later; keeping the timer lets cancelActions stop it.
            hintTimer = world3.delayRun(() -> showHint(finalNeedAction), 2f);
        }
    }

    public Rectangle getBounds() {
        return bounds;
    }

    @Override
    public void start() {
        // prepareQuiz is passed to runEntry, so keys, bounds and listeners are set up through the
        // entry flow.
        runEntry(this::prepareQuiz);
    }

    /**
     * 继承以提供实体集合，索引对应表，用于检测是否正确
     */
    public interface SlotMatcher<T extends Entity> {

        /**
         * 获得某实体在按位置排序后的列表中的索引
         *
         * @param entity 当前实体
         * @return 排序索引
         */
        int getSortedIndex(T entity);

        /**
         * 获得目标索引
         *
         * @param entity 当前实体
         * @return 目标索引
         */
        int getTargetIndex(T entity);

        /**
         * 判断实体是否正确放置
         *
         * @param entity 实体
         * @return 是否正确放置在指定位置
         */
        default boolean isInPlace(T entity) {
            // An entity missing from both lists gives -1 for each and so counts as in place.
            return getTargetIndex(entity) == getSortedIndex(entity);
        }

    }

    /**
     * 提供基于索引的比较方式
     */
    public class IndexMapper implements SlotMatcher<T> {

        /**
         * 目标列表，可以用于提供索引
         */
        private final List<T> targetList;

        /**
         * The list is kept by reference, and each entity's position in it is its target index.
         */
        public IndexMapper(List<T> targetList) {
            this.targetList = targetList;
        }

        public IndexMapper(Map<T, Integer> targetMap) {
            // 设置初始目标列表，预先填充以便按索引放置
            this.targetList = new ArrayList<>(Collections.nCopies(targetMap.size(), (T) null));
            for (Map.Entry<T, Integer> entry : targetMap.entrySet()) {
                T entity = entry.getKey();
                int index = entry.getValue();
                targetList.set(index, entity);
            }
        }

        @Override
        public int getSortedIndex(T entity) {
            // Reads the enclosing quiz's sortedByPosition, so the index reflects the last re-sort,
            // not live positions.
            return sortedByPosition.indexOf(entity);
        }

        @Override
        public int getTargetIndex(T entity) {
            return targetList.indexOf(entity);
        }
    }

    @Override
    public boolean isAnswerCorrect() {
        return checkAllCorrect();
    }

    @Override
    public void autoPlay() throws Exception {
        // 等待world启用后再开始
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }

        while (!hasFinished()) {
            if (!world3.isEnabled()) {
                // world禁用时等待
                Thread.sleep(50);
                continue;
            }
            T findOne = null;
            for (T entity : targets) {
                if (!slotMatcher.isInPlace(entity)) {
                    findOne = entity;
                    break;
                }
            }

            // Moves one misplaced entity per loop, into the slot of the entity now sorted at its
            // target index, and then checks again.
            if (findOne != null) {
                int index = slotMatcher.getTargetIndex(findOne);
                Entity targetEntity = sortedByPosition.get(index);

                if (targetEntity != null) {
                    // 移动到指定的下一个位置
                    T finalEntity = findOne;
                    Plugins.threadExecutor.post(() -> moveHintEntity(finalEntity, targetEntity, 0.15f));

                    // Waits for the swipe to finish, scaled by FrameTiming.timeScale: 150 ms at
                    // scale 1 and 75 ms at scale 2.
                    Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000f));
                }
            }
            Thread.sleep(50);
        }
    }
}
