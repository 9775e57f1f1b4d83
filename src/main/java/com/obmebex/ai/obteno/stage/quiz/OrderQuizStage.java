/*
 * Runs a quiz in which the player drags entities along one axis into the order an OrderChecker
 * expects. beginQuiz moves the spine, then startQuizRound takes the entities' world and derives
 * drag bounds if none were set. updateWorld records each anchor as a check position and sorts by
 * it. In TEST mode a slide handler clamps drags to the bounds and, when the dragged entity nears a
 * neighbour, sends that neighbour to the drag's start slot. Each move stores a new check position
 * under a shared key and re-sorts once the move ends. Outside TEST mode arrangeEntities tweens
 * each entity to the slot its checker index names.
 */
package com.obmebex.ai.obteno.stage.quiz;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import app.entityorder.EntityDirectionOrder;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 排序答题
 */
public abstract class OrderQuizStage<T extends Entity> extends BaseQuizStage<T> {

    /**
     * Padding added beyond the outermost anchors when bounds are derived; the result is still
     * clamped to the world edges.
     */
    private static final int MARGIN = 100;

    /**
     * Key under which each entity stores the Float coordinate it is sorted by. While a drag or
     * tween runs, this value can differ from the live anchor.
     */
    private static final String CHECK_POSITION_KEY = "CHECK_POSITION";
    /**
     * 排序方向, true 为水平, false 为竖直
     */
    private boolean horizontal = true;
    /**
     * entities holds what the setters gave, and activeEntities is the same list from
     * startQuizRound on. sortedEntities is rebuilt from check positions after each move, and
     * IndexOrderChecker reads it as the expected order.
     */
    private List<T> entities;
    private List<T> sortedEntities;
    private List<T> activeEntities;
    private OrderChecker<T> orderChecker;
    private Rectangle bounds;
    private AbstractTouchHandler<T> touchHandler;
    private AbstractTouchHandler<T> dragHandler;
    private TwoArgFunction<T, Float, Action<?>> moveAction;
    /**
     * enterAction runs alongside finishAction on each move. Only finishAction carries the task,
     * and by default it is a 0.25 s tween to the target coordinate.
     */
    private TwoArgFunction<T, Float, Action<?>> enterAction;
    private TwoArgFunction<T, Float, Action<?>> finishAction = this::createMoveAction;
    /**
     * Coordinate along the axis where the current drag began. placeEntity and snapToNeighbor read
     * it as the slot a displaced entity goes to, and beginMove overwrites it.
     */
    private float startPosition;

    // region override

    @Override
    public abstract void prepareQuiz();

    /**
     * Takes both listeners off every active entity so no new drag starts while the complete action
     * plays; its task finishes the stage.
     */
    @Override
    protected void startQuiz() {
        for (T entity : activeEntities) {
            entity.removeTouchListener(touchHandler);
            entity.removeTouchListener(dragHandler);
        }
        this.runCompleteAction(this::finishRound);
    }

    // endregion

    @Override
    public boolean canComplete() {
        // Always true, so reportResult passes true to setGrayscale, and autoPlay taps as soon as
        // the world is enabled.
        return true;
    }

    /**
     * Places an entity in its position.
     * 拉回原来位置然后放到目标位置
     *
     * @param entity   Entity to place.
     * @param position Target position.
     */
    protected void placeEntity(T entity, float position) {
        // The entity stays disabled until its finishing move ends, which keeps snapToNeighbor from
        // picking it again mid-move. Arguments are evaluated before beginMove runs, so the check
        // position is the old startPosition even though beginMove then replaces it with this
        // entity's anchor.
        entity.disable();
        this.beginMove(entity, this.startPosition, () -> settleEntity(entity));
        // The optional move action runs in parallel with the finishing move and carries no task.
        this.runMoveAction(entity, position);
    }

    public void runMoveAction(T entity, float position) {
        if (this.moveAction != null) {
            Action<?> action = this.moveAction.apply(entity, position);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        }
    }

    /**
     * With no finish action the task runs at once, so the re-sort and the caller's task still
     * happen.
     */
    public void runMoveActions(T entity, float position, Runnable task) {
        if (this.enterAction != null) {
            Action<?> action = this.enterAction.apply(entity, position);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        }
        if (this.finishAction != null) {
            Action<?> action = this.finishAction.apply(entity, position);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void setEntityAndChecker(T entity, OrderChecker<T> orderChecker) {
        this.setEntitiesAndChecker(Collections.singletonList(entity), orderChecker);
    }

    /**
     * The list is stored, not copied, and becomes activeEntities. It must not be empty once the
     * quiz starts, because startQuizRound reads its first element.
     */
    public void setEntitiesAndChecker(List<T> entities, OrderChecker<T> orderChecker) {
        this.entities = entities;
        this.orderChecker = orderChecker;
    }

    public void setEntityArrayAndChecker(T[] entities, OrderChecker<T> orderChecker) {
        this.setEntitiesAndChecker(Arrays.asList(entities), orderChecker);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public void setMoveAction(TwoArgFunction<T, Float, Action<?>> moveAction) {
        this.moveAction = moveAction;
    }

    public void setEnterAction(TwoArgFunction<T, Float, Action<?>> enterAction) {
        this.enterAction = enterAction;
    }

    public void setFinishAction(TwoArgFunction<T, Float, Action<?>> finishAction) {
        this.finishAction = finishAction;
    }

    /**
     * Records the entity's current anchor as startPosition, stores checkPosition, then runs the
     * move actions. Once the finishing action ends, sortedEntities is rebuilt and the task runs.
     */
    protected void beginMove(T entity, float checkPosition, Runnable task) {
        ((com.obmebex.ai.obteno.game.base.BaseWorld<?, ?>) this.world3).resetIdleTimer();
        if (this.horizontal) {
            this.startPosition = entity.getAnchorX();
        } else {
            this.startPosition = entity.getAnchorY();
        }
        entity.put(CHECK_POSITION_KEY, checkPosition);
        this.runMoveActions(entity, checkPosition, () -> this.runAfterSort(task));
    }

    /**
     * The slots are the entities' own positions, sorted left to right or top to bottom, and each
     * entity tweens to the slot at its checker index. Example: slots at x 100, 300 and 500 with an
     * IndexOrderChecker built from C, A, B send C to 100, A to 300 and B to 500. Every entity must
     * appear in the checker's order, because an index of -1 makes get throw.
     */
    @Override
    public void arrangeEntities() {
        List<T> list = new ArrayList<>(this.entities);
        List<T> sorted;
        if (this.horizontal) {
            sorted = list.stream().sorted(EntityDirectionOrder.leftToRight).collect(Collectors.toList());
        } else {
            sorted = list.stream().sorted(EntityDirectionOrder.topToBottom).collect(Collectors.toList());
        }
        for (T entity : this.entities) {
            entity.tweenPosition(sorted.get(this.orderChecker.getCurrentIndex(entity)).getPosition(), 0.25f);
        }
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    private boolean isOrdered(T entity) {
        return this.orderChecker.isInPlace(entity);
    }

    /**
     * True for an empty list; otherwise every active entity must sit at the same index in
     * sortedEntities as in the checker's order.
     */
    private boolean isAllOrdered() {
        for (T entity : this.activeEntities) {
            if ( !this.orderChecker.isInPlace(entity) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check positions start at the live anchors, so the first sort matches the layout on screen.
     */
    private void updateWorld() {
        this.world3.enable();
        for (T entity : this.activeEntities) {
            entity.enable();
            if (this.horizontal) {
                entity.put(CHECK_POSITION_KEY, entity.getAnchorX());
            } else {
                entity.put(CHECK_POSITION_KEY, entity.getAnchorY());
            }
        }
        this.sortByPosition();
        if (this.mode == QuizMode.TEST) {
            // Both listeners go on every active entity. The first routes into the stage's press,
            // drag and release dispatch; the second does the sliding.
            this.touchHandler = this.createTouchHandler();
            for (T entity : this.activeEntities) {
                entity.addTouchListener(this.touchHandler);
            }

            this.dragHandler = new SlideDragHandler<T>() {
                @Override
                public void onDragEnd(T entity, float x, float y, float startX, float startY, float endX, float endY) {
                    // The world stays disabled until the entity's finishing move and re-sort end.
                    // Example: A pressed at 200 and dropped at 260 with no snap goes back to 200.
                    // If A passed near B at 400, startPosition became 400, so A moves into that
                    // slot while B has gone to 200.
                    OrderQuizStage.this.world3.disable();
                    OrderQuizStage.this.beginMove(entity, OrderQuizStage.this.startPosition, this::enableWorld);
                }

                @Override
                public void onPress(T entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // The pressed entity's anchor is the slot it returns to, unless snapToNeighbor
                    // changes startPosition during the drag.
                    OrderQuizStage.this.startPosition = OrderQuizStage.this.horizontal ? entity.getAnchorX() : entity.getAnchorY();
                }

                // 跟滑块一样需要控制边界
                @Override
                public void onDragMove(T entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
                    // The new coordinate, offset from the handler's currentX or currentY, is
                    // clamped into the bounds. Example: bounds.x 200 with width 600 keeps x
                    // between 200 and 800, so a drag to 850 stops at 800.
                    if (OrderQuizStage.this.horizontal) {
                        float newX = this.currentX + deltaX;
                        if (newX < OrderQuizStage.this.bounds.x) {
                            newX = OrderQuizStage.this.bounds.x;
                        } else if (newX > OrderQuizStage.this.bounds.x + OrderQuizStage.this.bounds.width) {
                            newX = OrderQuizStage.this.bounds.x + OrderQuizStage.this.bounds.width;
                        }
                        entity.setAnchoredX(newX);
                    } else {
                        float newY = this.currentY + deltaY;
                        if (newY < OrderQuizStage.this.bounds.y) {
                            newY = OrderQuizStage.this.bounds.y;
                        } else if (newY > OrderQuizStage.this.bounds.y + OrderQuizStage.this.bounds.height) {
                            newY = OrderQuizStage.this.bounds.y + OrderQuizStage.this.bounds.height;
                        }
                        entity.setAnchoredY(newY);
                    }

                    // Checked on every move, so a neighbour can be displaced in the middle of a
                    // drag.
                    OrderQuizStage.this.snapToNeighbor(entity);


                }

                private void enableWorld() {
                    OrderQuizStage.this.world3.enable();
                }
            };
            for (T entity : this.activeEntities) {
                entity.addTouchListener(this.dragHandler);
            }
            // Reported once, when the listeners are attached.
            this.reportResult();
        }


    }

    /**
     * Blocks with sleeps. It polls every 50 ms until the world is enabled, then every 500 ms while
     * the stage is unfinished it posts a tap through Plugins.threadExecutor instead of tapping
     * here. An interrupt ends it with InterruptedException.
     */
    @Override
    public void autoPlay() throws Exception {
        while ( !this.world3.isEnabled() ) {
            Thread.sleep(50);
        }
        while ( !this.hasFinished() ) {
            if (this.world3.isEnabled()) {
                if (this.canComplete()) {
                    Plugins.threadExecutor.post(this::centerCamera);
                }
            }
            Thread.sleep(500);
        }
    }

    private void centerCamera() {
        this.world3.tapAt(this.world3.getWorldWidth() / 2f + 495, this.world3.getWorldHeight() / 2f + 335);
    }

    @Override
    public void beginQuiz() {
        this.enterStage(this::startQuizRound);
    }

    @Override
    public boolean isAllCorrect() {
        return this.isAllOrdered();
    }

    /**
     * Derived bounds span the outermost anchors plus MARGIN along the sorting axis and the whole
     * world across it. Example: anchors at x 300, 500 and 700 in a world 1280 wide give x 200 and
     * width 600. Anchors at 50 and 1250 clamp to x 0 and width 1280.
     */
    private void startQuizRound() {
        this.activeEntities = this.entities;
        // The world comes from the first entity, so the list must not be empty.
        this.world3 = (JadeWorld) this.activeEntities.get(0).getWorld();
        if (this.bounds == null) {
            this.bounds = new Rectangle();
            float min = Float.MAX_VALUE;
            float max = 0f;
            float margin = MARGIN;
            if (this.horizontal) {
                for (T entity : this.activeEntities) {
                    float left = entity.getAnchorX();
                    if (left < min) {
                        min = left;
                    }
                    if (left > max) {
                        max = left;
                    }
                }
                this.bounds.x = Math.max(min - margin, 0);
                this.bounds.y = 0;
                this.bounds.width = Math.min(max + margin, this.world3.getWorldWidth()) - this.bounds.x;
                this.bounds.height = this.world3.getWorldHeight();
            } else {
                for (T entity : this.activeEntities) {
                    float top = entity.getAnchorY();
                    if (top < min) {
                        min = top;
                    }
                    if (top > max) {
                        max = top;
                    }
                }
                this.bounds.x = 0;
                this.bounds.y = Math.max(min - margin, 0);
                this.bounds.width = this.world3.getWorldWidth();
                this.bounds.height = Math.min(max + margin, this.world3.getWorldHeight()) - this.bounds.y;
            }
        }
        this.updateWorld();
    }

    public Rectangle getBounds() {
        return bounds;
    }

    private void finishRound() {
        this.finish();
    }

    private static void settleEntity(Entity entity) {
        entity.enable();
    }

    /**
     * Builds the default finishing action. It tweens along the sorting axis over 0.25 s and stops
     * itself when the tween ends.
     */
    private Action createMoveAction(Entity entity, Float position) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                if (OrderQuizStage.this.horizontal) {
                    entity.tweenX(position, 0.25f).setTask(this::stopAfterX);
                } else {
                    entity.tweenY(position, 0.25f).setTask(this::stopAfterY);
                }
            }

            private void stopAfterX() {
                this.stop();
            }

            private void stopAfterY() {
                this.stop();
            }
        };
    }

    /**
     * Implementations supply the two indices; the default isInPlace only compares them.
     */
    public interface OrderChecker<T extends Entity> {

        default boolean isInPlace(T entity) {
            return this.getCurrentIndex(entity) == this.getExpectedIndex(entity);
        }

        int getExpectedIndex(T entity);

        int getCurrentIndex(T entity);

    }

    /**
     * An inner class, so it reads the enclosing stage's sortedEntities. The expected index is the
     * entity's rank by check position; the current index is its place in the given order. Example:
     * order A, B, C with check positions A 500, B 100 and C 300 sorts to B, C, A, so A has current
     * index 0 and expected index 2 and is not in place.
     */
    public class IndexOrderChecker implements OrderChecker<T> {

        private final List<T> order;

        public IndexOrderChecker(List<T> order) {
            // The list is stored, not copied, so later changes to it change the order.
            this.order = order;
        }

        /**
         * Values must be distinct and run from 0 to size minus 1. A value outside that range
         * throws IndexOutOfBoundsException, and a repeated one leaves a null slot.
         */
        public IndexOrderChecker(Map<T, Integer> order) {
            // 先按数量占位, 再按索引放入
            this.order = new ArrayList<>(Collections.nCopies(order.size(), null));
            for (Map.Entry<T, Integer> entry : order.entrySet()) {
                T entity = entry.getKey();
                this.order.set(entry.getValue(), entity);
            }
        }

        @Override
        public int getExpectedIndex(T entity) {
            return OrderQuizStage.this.sortedEntities.indexOf(entity);
        }

        @Override
        public int getCurrentIndex(T entity) {
            return this.order.indexOf(entity);
        }
    }

    /**
     * The re-sort comes before the task so that anything the task checks sees the new order.
     */
    private void runAfterSort(Runnable runnable) {
        this.sortByPosition();
        runnable.run();
    }

    /**
     * Both getters read the same key and return null for an entity that lacks it, which makes the
     * comparator in sortByPosition throw. updateWorld sets the key on every active entity before
     * the first sort.
     */
    private static Float getHorizontalCheckPosition(Entity that) {
        return (Float) that.get(CHECK_POSITION_KEY);
    }

    private static Float getVerticalCheckPosition(Entity that) {
        return (Float) that.get(CHECK_POSITION_KEY);
    }

    /**
     * Sorts by stored check positions, not live anchors, so an entity keeps its old rank until a
     * move completes and re-sorts.
     */
    private void sortByPosition() {
        if (this.horizontal) {
            this.sortedEntities = this.activeEntities.stream().sorted(Comparator.comparing(OrderQuizStage::getHorizontalCheckPosition)).collect(Collectors.toList());
        } else {
            this.sortedEntities = this.activeEntities.stream().sorted(Comparator.comparing(OrderQuizStage::getVerticalCheckPosition)).collect(Collectors.toList());
        }
    }

    /**
     * Only the first enabled other entity within 40% of the dragged entity's size along the axis
     * counts. Example: width 100 gives a threshold of 40, so anchors 361 and 400, 39 apart, snap,
     * while 360 and 400 do not. The dragged entity takes the neighbour's coordinate as its check
     * position, the neighbour is sent to startPosition, and placeEntity then makes startPosition
     * the neighbour's old anchor.
     */
    private void snapToNeighbor(T entity) {
        // 离其他的对象靠的太近 就往对象的位置去靠
        for (T that : this.activeEntities) {
            if (!that.isEnabled()) continue;
            if (that == entity) continue;
            boolean shouldSnap = this.horizontal
                    ? Math.abs(entity.getAnchorX() - that.getAnchorX()) < entity.getWidth() * 0.4f
                    : Math.abs(entity.getAnchorY() - that.getAnchorY()) < entity.getHeight() * 0.4f;
            if (shouldSnap) {
                if (this.horizontal) {
                    entity.put(CHECK_POSITION_KEY, that.getAnchorX());
                } else {
                    entity.put(CHECK_POSITION_KEY, that.getAnchorY());
                }
                this.placeEntity(that, this.startPosition);
                break;
            }
        }
    }

}
