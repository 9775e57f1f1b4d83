/*
 * Runs a sorting quiz in which the player drags entities along one axis (X by default, Y after
 * setSortByX(false)) to reorder them, and a SortCallback judges the order. setSortData or
 * setSortArray must come before start, which takes the list, derives drag bounds when none were
 * set, stores each entity's anchor as its CHECK_POSITION value and attaches touch handlers. While
 * an entity is dragged, resolveOverlap swaps it with a neighbour it comes close to. On release,
 * startEntityMove tweens it to a slot, re-sorts sortedEntities by CHECK_POSITION and re-enables
 * input. isPopupShown and onPopupEnd delegate to the callback, and the dragOriginCoord field is
 * state shared across all these steps.
 */
package com.obmebex.ai.obteno.game.base.quiz.template;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import app.entityorder.EntityDirectionOrder;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public abstract class BaseQuizSortEntityWorld<G extends BaseQuizPopupGame<?, ?>, A extends BaseQuizPopupAsset, T extends Entity>
        extends BaseQuizPopupWorld<G, A> {
    public BaseQuizSortEntityWorld(A data) {
        super(data);
        // The default move tweens along the sort axis. setEntityMoveAction can replace it, and a
        // null one makes playEntityMoveAction run its callback at once.
        entityMoveAction = (entity, duration) -> createMoveAction(entity, duration);
    }

    /**
     * Key under which each entity stores the coordinate it counts as occupying on the sort axis.
     * sortEntities orders by it, so it can differ from the anchor while a tween is running.
     */
    protected static final String CHECK_POSITION_KEY = "CHECK_POSITION";

    /**
     * Key read by ValueSortCallback to compare entities by value; this class never writes it.
     */
    protected static final String CHECK_VALUE_KEY = "CHECK_VALUE";

    /**
     * Padding in world units added beyond the outermost anchors when start derives drag bounds.
     */
    private static final int MARGIN = 100;

    /**
     * isSorted answers whether the current order is correct and backs isPopupShown; applySort is
     * called from onPopupEnd.
     */
    public interface SortCallback<T extends Entity> {
        boolean isSorted();

        void applySort();
    }

    private TwoArgFunction<T, Float, Action<?>> entityInAction;

    private TwoArgFunction<T, Float, Action<?>> entityOutAction;

    /**
     * The list being played, taken from entityList in start; resolveOverlap, sortEntities and
     * isSorted read it.
     */
    private List<T> entities;

    /**
     * entities ordered by ascending CHECK_POSITION, rebuilt by sortEntities after each settled
     * move; both callbacks compare against it.
     */
    private List<T> sortedEntities;

    /**
     * Clamp rectangle for dragging; if it is still null at start, it is derived from the anchors.
     */
    private Rectangle bounds;

    private SortCallback<T> sortCallback;

    private List<T> entityList;

    private TwoArgFunction<T, Vector2, Action<?>> dragStartAction;

    private TwoArgFunction<T, Vector2, Action<?>> dragMoveAction;

    private TwoArgFunction<T, Vector2, Action<?>> dragEndAction;

    /**
     * Anchor on the sort axis that the next settle targets. It is set on press, then overwritten
     * in startEntityMove with the moving entity's current anchor, which lets resolveOverlap send a
     * neighbour to the dragged entity's old slot.
     */
    private float dragOriginCoord;
    private boolean sortByX = true;

    private TwoArgFunction<T, Float, Action<?>> entityMoveAction;

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    @Override
    public boolean isChapterTest() {
        return true;
    }

    public void setEntityInAction(TwoArgFunction<T, Float, Action<?>> callback) {
        this.entityInAction = callback;
    }

    public void setEntityOutAction(TwoArgFunction<T, Float, Action<?>> callback) {
        this.entityOutAction = callback;
    }

    public void setDragStartAction(TwoArgFunction<T, Vector2, Action<?>> dragStartAction) {
        this.dragStartAction = dragStartAction;
    }

    public void setDragMoveAction(TwoArgFunction<T, Vector2, Action<?>> dragMoveAction) {
        this.dragMoveAction = dragMoveAction;
    }

    public void setDragEndAction(TwoArgFunction<T, Vector2, Action<?>> dragEndAction) {
        this.dragEndAction = dragEndAction;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    /**
     * One drag handler instance, created in start and added to every entity.
     */
    private AbstractTouchHandler<T> touchHandler2;

    public void setEntityMoveAction(TwoArgFunction<T, Float, Action<?>> entityMoveAction) {
        this.entityMoveAction = entityMoveAction;
    }

    /**
     * dragOriginCoord is replaced with the entity's anchor before it moves, so a later swap sends
     * the next entity to this spot. newOrigin is stored as CHECK_POSITION at once, so sorting sees
     * the target slot even before the tween ends. sortThenRun then rebuilds sortedEntities and
     * runs the caller's callback after the move.
     */
    protected void startEntityMove(T entity, float newOrigin, Runnable sortCallback) {
        notifyChapterQuiz();
        if (sortByX) {
            dragOriginCoord = entity.getAnchorX();
        } else {
            dragOriginCoord = entity.getAnchorY();
        }
        entity.put(CHECK_POSITION_KEY, newOrigin);
        playEntityMoveAction(entity, newOrigin, () -> {
            sortThenRun(sortCallback);
        });
    }

    /**
     * Requires setSortData first; with a null callback this call fails.
     */
    @Override
    public void onPopupEnd() {
        sortCallback.applySort();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Disables the entity so resolveOverlap skips it while it moves; releaseEntity re-enables it
     * once the move and re-sort finish. x holds dragOriginCoord's value at call time, so the entry
     * action gets the same target as the move even though startEntityMove overwrites the field.
     */
    protected void placeEntity(T entity, float x) {
        entity.disable();
        startEntityMove(entity, dragOriginCoord, () -> {
            releaseEntity(entity);
        });
        playEntryAction(entity, x);
    }

    private static void releaseEntity(Entity entity) {
        entity.enable();
    }

    private void sortThenRun(Runnable sortCallback) {
        sortEntities();
        sortCallback.run();
    }

    /**
     * Every entity must hold a CHECK_POSITION value first, because a missing one is a null Float
     * the comparator cannot compare. Both branches read the same key; only which anchor was stored
     * differs.
     */
    private void sortEntities() {
        if (sortByX) {
            sortedEntities = entities.stream().sorted(Comparator.comparing(entity -> getHorizontalCheckPosition(entity)))
                    .collect(Collectors.toList());
        } else {
            sortedEntities = entities.stream().sorted(Comparator.comparing(entity -> getVerticalCheckPosition(entity)))
                    .collect(Collectors.toList());
        }
    }

    private static Float getHorizontalCheckPosition(Entity entity) {
        return (Float) entity.get(CHECK_POSITION_KEY);
    }

    private static Float getVerticalCheckPosition(Entity entity) {
        return (Float) entity.get(CHECK_POSITION_KEY);
    }

    /**
     * The Float argument is the target coordinate passed by playEntityMoveAction and becomes the
     * tween's first argument, with 0.25f as its second. The action stops itself in the tween's
     * task, ending it once the move completes.
     */
    private Action createMoveAction(Entity entity, Float duration) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                if (sortByX) {
                    entity.tweenX(duration, 0.25f).setTask(() -> onHorizontalMoveEnd());
                } else {
                    entity.tweenY(duration, 0.25f).setTask(() -> onVerticalMoveEnd());
                }
            }

            private void onHorizontalMoveEnd() {
                stop();
            }

            private void onVerticalMoveEnd() {
                stop();
            }

        };
    }

    @Override
    public void autoPlay() throws Exception {
        // Waits until the world accepts input, then until a restart posts a tap every 50 ms to the
        // executor, so the tap runs there and not on this sleeping thread. isChapterTest always
        // returns true here.
        while (!isEnabled()) {
            Thread.sleep(50);
        }

        while (!isRestarting()) {
            if (isChapterTest()) {
                Plugins.threadExecutor.post(() -> placeAtCenter());
            }
            Thread.sleep(50);
        }
    }

    private void placeAtCenter() {
        // Taps at a fixed offset from the world's centre.
        this.tapAt(this.getWorldWidth() / 2 + 495f, this.getWorldHeight() / 2 + 335f);
    }

    @Override
    public void start() {
        super.start();

        entities = entityList;

        // Bounds given through setBounds are kept. Otherwise they span the anchors plus MARGIN on
        // the sort axis, clamped to the world, and cover the whole world on the other axis.
        // Example: anchors 200, 500 and 800 in a 1280-wide world give x = 100 and width = min(900,
        // 1280) - 100 = 800.
        if (bounds == null) {
            // 游戏过程中计算一次
            bounds = new Rectangle();
            if (sortByX) {
                float maxXInAll = 0;
                float minXInAll = Float.MAX_VALUE;
                for (T entity : entities) {
                    float x2 = entity.getAnchorX();
                    if (x2 < minXInAll) {
                        minXInAll = x2;
                    }
                    if (x2 > maxXInAll) {
                        maxXInAll = x2;
                    }
                }
                bounds.x = Math.max(minXInAll - MARGIN, 0);
                bounds.y = 0;
                bounds.width = Math.min(maxXInAll + MARGIN, this.getWorldWidth()) - bounds.x;
                bounds.height = this.getWorldHeight();
            } else {
                float maxYInAll = 0;
                float minYInAll = Float.MAX_VALUE;
                for (T entity : entities) {
                    float y2 = entity.getAnchorY();
                    if (y2 < minYInAll) {
                        minYInAll = y2;
                    }
                    if (y2 > maxYInAll) {
                        maxYInAll = y2;
                    }
                }
                bounds.x = 0;
                bounds.y = Math.max(minYInAll - MARGIN, 0);
                bounds.width = this.getWorldWidth();
                bounds.height = Math.min(maxYInAll + MARGIN, this.getWorldHeight()) - bounds.y;
            }
        }

        // 所有卡牌使能初始化
        for (T entity : entities) {
            // Enables each entity and records its starting anchor as CHECK_POSITION, which the
            // sortEntities call below needs.
            entity.enable();
            if (sortByX) {
                entity.put(CHECK_POSITION_KEY, entity.getAnchorX());
            } else {
                entity.put(CHECK_POSITION_KEY, entity.getAnchorY());
            }
        }
        // 卡牌初始化判定位置
        sortEntities();
        for (T entity : entities) {
            // Forwards raw press, drag and release to the configurable drag actions; this listener
            // does not move the entity itself.
            entity.addTouchListener(new AbstractTouchHandler<T>() {

                @Override
                public void onPress(T entity, float x, float y) {
                    playDragStartAction(entity, x, y);
                }

                @Override
                public void onDrag(T entity, float x, float y) {
                    playDragMoveAction(entity, x, y);

                }

                @Override
                public void onRelease(T entity, float x, float y) {
                    playDragEndAction(entity, x, y);
                }
            });
        }

        // 卡牌可以拖动
        touchHandler2 = new SlideDragHandler<T>() {

            @Override
            public void onPress(T entity, float x, float y) {
                super.onPress(entity, x, y);
                // Records the pressed entity's anchor as the slot it returns to, or hands to a
                // swapped neighbour.
                dragOriginCoord = sortByX ? entity.getAnchorX() : entity.getAnchorY();
            }

            @Override
            public void onDragMove(T entity, float startX, float startY, float currentX, float currentY, float dx,
                    float dy) {
                if (sortByX) {
                    // Follows the finger from the drag start, clamped into bounds. For example,
                    // with bounds x 100 and width 800, a start of 850 and dx 120 gives 970, which
                    // is clamped to 900.
                    float x = getStartX() + dx;
                    if (x < bounds.x) {
                        x = bounds.x;
                    } else if (x > bounds.x + bounds.width) {
                        x = bounds.x + bounds.width;
                    }
                    entity.setAnchoredX(x);
                } else {
                    float y = getStartY() + dy;
                    if (y < bounds.y) {
                        y = bounds.y;
                    } else if (y > bounds.y + bounds.height) {
                        y = bounds.y + bounds.height;
                    }
                    entity.setAnchoredY(y);
                }
                // Checked on every move, so a neighbour is swapped out as soon as the dragged
                // entity comes near it.
                resolveOverlap(entity);
            }

            @Override
            public void onDragEnd(T entity, float pressX, float pressY, float releaseX, float releaseY,
                    float velocityX, float velocityY) {
                // The whole world stays disabled until the settle and re-sort finish, blocking
                // another drag mid-move.
                BaseQuizSortEntityWorld.this.disable();

                // Settles at dragOriginCoord: the press anchor if no swap happened, or the swapped
                // neighbour's old anchor, because placeEntity's startEntityMove rewrote the field.
                startEntityMove(entity, dragOriginCoord, () -> {
                    BaseQuizSortEntityWorld.this.enable();
                });
            }
        };

        for (T entity : entities) {
            entity.addTouchListener(touchHandler2);
        }

        for (T entity : entities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }

        // notifyChapterQuiz runs again half a second after start.
        delayRun(this::onSortDelayEnd, 0.5f);
    }

    /**
     * Takes the first enabled other entity whose anchor lies within 40% of the target's width (or
     * height) on the sort axis. Example: A, pressed at 100, is dragged to 260 while B sits at 300,
     * width 150; since 40 < 60, A's CHECK_POSITION becomes 300, B moves to 100, and
     * dragOriginCoord becomes 300, where A settles on release.
     */
    private void resolveOverlap(T target) {
        T overlapWith = null;

        for (T other : entities) {
            // Disabled entities are skipped, so one already being moved by placeEntity is not
            // swapped again.
            if (!other.isEnabled() || other == target) {
                continue;
            }
            boolean sortByXOverlap = sortByX ? Math.abs(target.getAnchorX() - other.getAnchorX()) < target.getWidth()
                    * 0.4f : Math.abs(target.getAnchorY() - other.getAnchorY()) < target.getHeight() * 0.4f;
            if (sortByXOverlap) {
                overlapWith = other;
                break;
            }
        }

        if (overlapWith != null) {
            if (sortByX) {
                target.put(CHECK_POSITION_KEY, overlapWith.getAnchorX());
            } else {
                target.put(CHECK_POSITION_KEY, overlapWith.getAnchorY());
            }
            placeEntity(overlapWith, dragOriginCoord);
        }

    }

    private void onSortDelayEnd() {
        notifyChapterQuiz();
    }

    /**
     * The action starts only if not already running, so a callback that returns an action in
     * progress does not restart it; the other play methods use the same guard.
     */
    public void playEntryAction(T entity, float x) {
        if (entityInAction != null) {
            Action action = entityInAction.apply(entity, x);
            if (!action.isRunning()) {
                action.startIn(this.getWorld());
            }
        }
    }

    /**
     * The out action and the move action both receive newOrigin. sortCallback is attached to the
     * move action as its task, or run at once when there is no move action.
     */
    public void playEntityMoveAction(T entity, float newOrigin, Runnable sortCallback) {
        if (entityOutAction != null) {
            Action action = entityOutAction.apply(entity, newOrigin);
            if (!action.isRunning()) {
                action.startIn(this.getWorld());
            }
        }
        if (entityMoveAction != null) {
            Action action = entityMoveAction.apply(entity, newOrigin);
            action.setTask(sortCallback);
            if (!action.isRunning()) {
                action.startIn(this.getWorld());
            }
        } else if (sortCallback != null) {
            sortCallback.run();
        }
    }

    public void playDragStartAction(T entity, float x, float y) {
        // clickSound is inherited; when set, it plays on each press.
        if (clickSound != null) {
            this.getWorld().createSoundNamed(clickSound);
        }
        if (dragStartAction != null) {
            Action action = dragStartAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(this.getWorld());
            }
        }
    }

    public void playDragMoveAction(T entity, float x, float y) {
        if (dragMoveAction != null) {
            Action action = dragMoveAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(this.getWorld());
            }
        }
    }

    public void playDragEndAction(T entity, float x, float y) {
        if (dragEndAction != null) {
            Action action = dragEndAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(this.getWorld());
            }
        }
    }

    /**
     * Must be called before start, which reads entityList, and before isPopupShown or onPopupEnd,
     * which use the callback.
     */
    public void setSortData(List<T> initEntityList, SortCallback<T> sortCallback) {
        this.entityList = initEntityList;
        this.sortCallback = sortCallback;
    }

    public void setSortArray(T[] entityArray, SortCallback<T> sortCallback) {
        // Arrays.asList wraps the array, so entityList is a fixed-size view of it.
        setSortData(Arrays.asList(entityArray), sortCallback);
    }

    @Override
    public boolean isPopupShown() {
        return sortCallback.isSorted();
    }

    public void setSortByX(boolean sortByX) {
        this.sortByX = sortByX;
    }

    /**
     * Judges order by CHECK_VALUE, so entities with equal values are interchangeable in the
     * answer.
     */
    public class ValueSortCallback implements SortCallback<T> {
        // 传入的正确顺序
        private final List<T> initialOrder;

        public ValueSortCallback(List<T> initialOrder) {
            this.initialOrder = initialOrder;
        }

        private int indexInInitialOrder(T entity) {
            return this.initialOrder.indexOf(entity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void applySort() {
            // Collects the slots, which are the entities' current positions ordered along the axis
            // by EntityDirectionOrder and read before any tween starts. Each entity then tweens
            // over 0.25 to the slot at its index in initialOrder. Example: with initialOrder C, A,
            // B and A at 100, B at 300, C at 500, C goes to 100, A to 300 and B to 500.
            List<Entity> copiedList = new ArrayList<Entity>(entityList);
            List<Entity> stepPositionList;
            if (sortByX) {
                // 从左到右排列
                stepPositionList = copiedList.stream().sorted(EntityDirectionOrder.leftToRight)
                        .collect(Collectors.toList());
            } else {
                // 从上到下排列
                stepPositionList = copiedList.stream().sorted(EntityDirectionOrder.topToBottom)
                        .collect(Collectors.toList());
            }

            for (T entity : entityList) {
                entity.tweenPosition(stepPositionList.get(indexInInitialOrder(entity)).getPosition(), 0.25f);
            }
        }

        @Override
        public boolean isSorted() {
            // Pairs the i-th item of initialOrder with the i-th item of sortedEntities, for as
            // many entries as entities has; any differing CHECK_VALUE fails the check.
            for (int i = 0; i < entities.size(); i++) {
                T entity = this.initialOrder.get(i);
                T sortedEntity = sortedEntities.get(i);
                if (!entity.get(CHECK_VALUE_KEY).equals(sortedEntity.get(CHECK_VALUE_KEY))) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Judges order by identity: every entity must sit at the same index in sortedEntities as in
     * initialOrder.
     */
    public class PositionSortCallback implements SortCallback<T> {
        // 传入的正确顺序
        private final List<T> initialOrder;

        public PositionSortCallback(List<T> initialOrder) {
            this.initialOrder = initialOrder;
        }

        private int currentIndexOf(T entity) {
            return sortedEntities.indexOf(entity);
        }

        private int initialIndexOf(T entity) {
            return this.initialOrder.indexOf(entity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void applySort() {
            // Same slot layout as in ValueSortCallback.applySort, with each entity sent to the
            // slot at its index in initialOrder.
            List<Entity> copiedList = new ArrayList<Entity>(entityList);
            List<Entity> stepPositionList;
            if (sortByX) {
                // 从左到右排列
                stepPositionList = copiedList.stream().sorted(EntityDirectionOrder.leftToRight)
                        .collect(Collectors.toList());
            } else {
                // 从上到下排列
                stepPositionList = copiedList.stream().sorted(EntityDirectionOrder.topToBottom)
                        .collect(Collectors.toList());
            }

            for (T entity : entityList) {
                entity.tweenPosition(stepPositionList.get(initialIndexOf(entity)).getPosition(), 0.25f);
            }
        }

        @Override
        public boolean isSorted() {
            // Example: initialOrder A, B, C against sortedEntities B, A, C fails at A, whose
            // indices are 0 and 1.
            for (T entity : entities) {
                if (this.initialIndexOf(entity) != this.currentIndexOf(entity)) {
                    return false;
                }
            }
            return true;
        }

    }

}
