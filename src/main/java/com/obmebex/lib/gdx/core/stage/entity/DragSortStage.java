/*
 * Runs a drag-to-sort puzzle in which bound entities are dragged along one axis (X by default, Y
 * after setSortByX(false)) until their order by position matches the order an EntityIndexer
 * expects. onStart calls prepare, where a subclass binds entities and factories, then plays the
 * optional start action and calls initialize. initialize computes drag bounds, records each
 * entity's sort position under CHECK_POSITION_KEY and attaches two touch handlers. While dragging,
 * an entity is clamped into bounds and swaps slots with any entity it overlaps; on release it is
 * tweened to a slot, sortedEntities is rebuilt and correct or wrong feedback plays. Once every
 * entity is placed the handlers are removed and the finish action leads to finish(), while
 * autoPlay and onIdle use the same placement check to demonstrate or hint the next move.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import task.Awaitable;

import app.timing.DelayedAction;

import app.config.FrameTiming;

import functional.SupplierEx;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 拖拽排序游戏舞台，拖拽组件，触发后会根据位置实时调整顺序
 */
public abstract class DragSortStage<T extends Entity> extends JadeStage implements Awaitable {
    /**
     * Key under which each entity stores the axis position that resortEntities sorts by; it can
     * differ from the live anchor while a drag or tween is under way.
     */
    private static final String CHECK_POSITION_KEY = "CHECK_POSITION";
    /**
     * Padding added beyond the outermost anchors when initialize computes default bounds.
     */
    private static final int MARGIN = 100;

    /**
     * Working list used by every handler, taken from entityList when initialize runs.
     */
    private List<T> entities;

    /**
     * Set by bindEntities; autoPlay and onIdle scan it in this order to pick the first unplaced
     * entity.
     */
    private List<T> entityList;
    /**
     * Entities in ascending order of their CHECK_POSITION_KEY values, rebuilt by resortEntities
     * and read by ListEntityIndexer.sortedIndexOf, autoPlay and showHint.
     */
    private List<T> sortedEntities;
    private EntityIndexer<T> indexer;

    private boolean sortByX = true;
    private Rectangle bounds;
    /**
     * Extra handlers that receive every press and release forwarded by pressHandler.
     */
    private AbstractTouchHandler<T>[] touchHandlers;

    private SupplierEx<Action> startActionFactory;
    private SupplierEx<Action> finishActionFactory;

    private TwoArgFunction<T, Float, Action> moveActionFactory;
    /**
     * Its action carries the completion callback in playMoveAction, so setting it to null makes
     * that callback run at once.
     */
    private TwoArgFunction<T, Float, Action> defaultMoveFactory = (entity, posValue) -> createMoveAction(entity, posValue);

    private TwoArgFunction<T, Float, Action> correctActionFactory;

    private TwoArgFunction<T, Float, Action> wrongActionFactory;

    private TwoArgFunction<T, Float, Action> settleActionFactory;

    private TwoArgFunction<T, Vector2, Action> dragActionFactory;

    private TwoArgFunction<T, Vector2, Action> dropActionFactory;

    /**
     * Slot an entity returns to: set to the anchor on press and reassigned by startDrag to the
     * moving entity's anchor before it moves.
     */
    private float dragOrigin;
    private AbstractTouchHandler<T> pressHandler;
    private AbstractTouchHandler<T> releaseHandler;

    private SupplierEx<Action> hintSupplier;

    /**
     * The pending showHint call and the running hint action, both stopped by cancelHintActions.
     */
    private DelayedAction hintDelay;
    private Action activeAction;

    @Override
    public void onStart() {
        // prepare must bind entities through bindEntities, because initialize reads entityList and
        // takes the world from its first element; an empty list makes get(0) throw.
        prepare();

        // initialize runs after the start action ends, or straight away when no start factory is
        // set.
        runStartAction(this::initialize);
    }

    /**
     * 初始化配置
     */
    public abstract void prepare();

    /**
     * 启动排序
     */
    private void initialize() {
        entities = entityList;
        // The first entity's world serves for bounds, enabling and every action the stage starts.
        world3 = (JadeWorld)entities.get(0).getWorld();

        // Calculates default boundary if not set
        if (bounds == null) {
            bounds = new Rectangle();
            if (sortByX) {
                float maxPos = 0;
                float minPos = Float.MAX_VALUE;
                for (T it : entities) {
                    float value = it.getAnchorX();
                    // Detect min position
                    if (value < minPos) {
                        minPos = value;
                    }

                    // Detect max position
                    if (value > maxPos) {
                        maxPos = value;
                    }
                }

                // Example: anchors 150, 400 and 700 in an 800-wide world give bounds.x = max(50,
                // 0) = 50, rightPos = min(800, 800) = 800 and width 750, with the full world
                // height.
                bounds.x = Math.max(minPos - MARGIN, 0);
                bounds.y = 0;

                float rightPos = Math.min(maxPos + MARGIN, world3.getWorldWidth());
                bounds.width = rightPos - bounds.x;
                bounds.height = world3.getWorldHeight();

            } else {
                float maxPos = 0;
                float minPos = Float.MAX_VALUE;
                for (T it : entities) {
                    float value = it.getAnchorY();
                    // Detect min position
                    if (value < minPos) {
                        minPos = value;
                    }

                    // Detect max position
                    if (value > maxPos) {
                        maxPos = value;
                    }
                }

                // Y mode mirrors the X case: full world width and a band from minPos - MARGIN to
                // maxPos + MARGIN, clamped to 0 and the world height.
                bounds.x = 0;
                bounds.y = Math.max(minPos - MARGIN, 0);

                bounds.width = world3.getWorldWidth();
                float topPos = Math.min(maxPos + MARGIN, world3.getWorldHeight());
                bounds.height = topPos - bounds.y;
            }
        }

        // autoPlay waits for the world to be enabled here; onDragEnd disables it again while a
        // release animation runs.
        world3.enable();
        for (T it : entities) {
            it.enable();
            if (sortByX) {
                // Seeds each sort key with the starting anchor so the first sort follows where
                // entities begin.
                it.put(CHECK_POSITION_KEY, it.getAnchorX());
            } else {
                it.put(CHECK_POSITION_KEY, it.getAnchorY());
            }
        }

        // Builds sortedEntities before any touch, so the first isPlaced checks compare against the
        // starting order.
        resortEntities();

        // Listeners
        pressHandler = new AbstractTouchHandler<T>() {
            // pressHandler only cancels hints and forwards press and release to the overridable
            // onEntityPressed and onEntityReleased; movement is left to releaseHandler.
            @Override
            public void onPress(T entity, float worldX, float worldY) {
                // Any press, drag or release stops the running hint action and a pending delayed
                // showHint.
                cancelHintActions();
                onEntityPressed(entity, worldX, worldY);
            }

            @Override
            public void onDrag(T entity, float worldX, float worldY) {
                cancelHintActions();
            }

            @Override
            public void onRelease(T entity, float worldX, float worldY) {
                cancelHintActions();
                onEntityReleased(entity, worldX, worldY);
            }
        };

        for (T it : entities) {
            // On each entity pressHandler is added before releaseHandler.
            it.addTouchListener(pressHandler);
        }

        releaseHandler = new SlideDragHandler<T>() {
            @Override
            public void onDragEnd(T entity, float worldX, float worldY, float worldBeginX, float worldBeginY,
                    float worldDeltaX, float worldDeltaY) {
                // Disabling the world stops autoPlay from posting moves until finishDrag settles
                // the outcome.
                world3.disable();
                // dragOrigin here is the press position, or the former slot of the last entity
                // this drag displaced, since returnEntity's startDrag overwrites it; the entity is
                // tweened there.
                startDrag(entity, dragOrigin, () -> finishDrag());
            }

            @Override
            public void onPress(T entity, float worldX, float worldY) {
                super.onPress(entity, worldX, worldY);
                // Records the press position on the active axis as the slot the entity goes back
                // to if it displaces nothing.
                dragOrigin = sortByX ? entity.getAnchorX() : entity.getAnchorY();
            }

            private void finishDrag() {
                // When all are placed the listeners go and the finish sequence starts; otherwise
                // the world is re-enabled for the next drag.
                if (allEntitiesPlaced()) {
                    removeTouchHandlers();
                } else {
                    world3.enable();
                }
            }

            @Override
            public void onDragMove(T entity, float worldX, float worldY, float worldBeginX, float worldBeginY,
                    float worldDeltaX, float worldDeltaY) {
                if (sortByX) {
                    // Example: with bounds.x 50 and width 750, a computed 30 becomes 50 and 900
                    // becomes 800, so an entity cannot leave the band.
                    float posValue = currentX + worldDeltaX;

                    // Applies boundary
                    if (posValue < bounds.x) {
                        posValue = bounds.x;
                    } else if (posValue > bounds.x + bounds.width) {
                        posValue = bounds.x + bounds.width;
                    }
                    entity.setAnchoredX(posValue);
                } else {
                    float posValue = currentY + worldDeltaY;
                    // Applies boundary
                    if (posValue < bounds.y) {
                        posValue = bounds.y;
                    } else if (posValue > bounds.y + bounds.height) {
                        posValue = bounds.y + bounds.height;
                    }
                    entity.setAnchoredY(posValue);
                }

                // Checked after every move so the entity can take the slot of a neighbour it
                // reaches.
                separateOverlap(entity);
            }
        };

        for (T it : entities) {
            it.addTouchListener(releaseHandler);
        }
    }

    /**
     * 分离重叠
     */
    private void separateOverlap(T entity) {
        for (T it : entities) {
            // Disabled entities, such as one still returning after a swap, are skipped so it is
            // not displaced twice.
            if (!it.isEnabled() || it == entity) {
                continue;
            }

            // The threshold uses only the dragged entity's size: with width 100 it is 40, so
            // anchors 300 and 330 overlap while 300 and 345 do not.
            boolean overlapped = sortByX
                    ? Math.abs(entity.getAnchorX() - it.getAnchorX()) < entity.getWidth() * 0.4f
                    : Math.abs(entity.getAnchorY() - it.getAnchorY()) < entity.getHeight() * 0.4f;

            if (overlapped) {
                if (sortByX) {
                    // The dragged entity takes over the neighbour's sort position, and the
                    // neighbour is sent to dragOrigin, the slot the dragged entity came from.
                    entity.put(CHECK_POSITION_KEY, it.getAnchorX());
                } else {
                    entity.put(CHECK_POSITION_KEY, it.getAnchorY());
                }
                returnEntity(it, dragOrigin);
                // Only the first overlapping entity found is swapped per move event.
                break;
            }
        }
    }

    private void removeTouchHandlers() {
        for (T t : entities) {
            t.removeTouchListener(pressHandler);
            t.removeTouchListener(releaseHandler);
        }

        // After both listeners are removed from every entity, the finish action plays and its task
        // calls finish() through onFinished.
        playFinishAction(this::onFinished);
    }

    private boolean allEntitiesPlaced() {
        for (T it : entities) {
            // Returns false at the first entity whose expected index differs from its rank in
            // sortedEntities.
            if (!indexer.isPlaced(it)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 自动演示时将实体移向目标
     */
    private void followPair(Entity entity, Entity target, float time) {
        // Runs on Plugins.threadExecutor, where autoPlay posts it.
        world3.swipeEntitiesTimed(entity, target, time);
    }

    private void onFinished() {
        finish();
    }

    private static void refreshEntity(Entity entity) {
        // Re-enables an entity that returnEntity disabled, so separateOverlap considers it again.
        entity.enable();
    }

    /**
     * Default move action: tweens the entity to the position, then stops
     */
    private Action createMoveAction(Entity entity, Float posValue) {
        // Each call builds a new action that tweens along the active axis over 0.25 and stops
        // itself from the tween's task, so a completion callback set on it follows the tween.
        return new TimedFunctionAction() {

            @Override
            public void execute() {
                if (sortByX) {
                    entity.tweenX(posValue, 0.25f).setTask(this::stopAfterX);
                } else {
                    entity.tweenY(posValue, 0.25f).setTask(this::stopAfterY);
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

    @Override
    public void autoPlay() throws Exception {
        // Waits for launching
        while (!world3.isEnabled()) {
            // Polls every 50 ms until initialize has enabled the world. This runs off the render
            // thread, so world changes are posted to Plugins.threadExecutor.
            Thread.sleep(50);
        }

        // Replay
        while (!hasFinished()) {
            // A disabled world means a release animation is running, so the loop only sleeps until
            // it ends.
            if (world3.isEnabled()) {
                Entity toBeReplayed = null;
                // Picks the first entity in entityList whose expected index differs from its
                // current rank.
                for (T element : entityList) {
                    if (!indexer.isPlaced(element)) {
                        toBeReplayed = element;
                        break;
                    }
                }

                if (toBeReplayed != null) {
                    // Example: expected [A, B, C] with sorted [B, A, C]: A is first unplaced with
                    // index 0, so the target is B, the entity now in A's slot, and A is swiped
                    // toward it.
                    int index = indexer.indexOf((T)toBeReplayed);
                    Entity target = sortedEntities.get(index);
                    if (target != null) {
                        Entity source = toBeReplayed;
                        Plugins.threadExecutor.post(() -> this.followPair(source, target, 0.15f));
                        // Waits out the 0.15 move scaled by FrameTiming.timeScale: a timeScale of
                        // 1 gives 150 ms, 2 gives 75 ms.
                        Thread.sleep((int)(0.15f / FrameTiming.timeScale * 1000));
                    }
                }
            }
            Thread.sleep(50);
        }
    }

    @Override
    public void onIdle() {
        // Without a hint supplier no hint is shown.
        if (hintSupplier == null) {
            return;
        }

        Entity hintEntity = null;
        for (T elem : entityList) {
            if (!indexer.isPlaced(elem)) {
                hintEntity = elem;
                break;
            }
        }

        if (hintEntity != null) {
            // A fresh hint action is fetched on each idle call and started only if it is not
            // already running.
            activeAction = hintSupplier.get();
            if (!activeAction.isRunning()) {
                activeAction.startIn(world3);
            }

            Entity elem = hintEntity;
            // showHint is scheduled after a delay of 2 for the first unplaced entity; the next
            // touch cancels it through cancelHintActions.
            hintDelay = world3.delayRun(() -> showHint(elem), 2);
        }
    }

    /**
     * 显示提示
     */
    private void showHint(Entity source) {
        // The world must hold an entity named "hint" of type HintEntity, since the lookup result
        // is cast directly.
        HintEntity hint = (HintEntity)world3.findEntityByName("hint");
        int index = indexer.indexOf((T)source);

        // The target is the entity now ranked at the source's expected index, the same pairing
        // autoPlay uses.
        Entity target = sortedEntities.get(index);
        hint.playDrag(source.getPosition(), target.getPosition());
    }

    private void cancelHintActions() {
        // The hint action is stopped only while running; a scheduled delayed call is stopped
        // whenever one exists.
        if (activeAction != null && activeAction.isRunning()) {
            activeAction.stopIn(world3);
        }

        if (hintDelay != null) {
            hintDelay.stopIn(world3);
        }
    }

    /**
     * Fully customized methods
     */
    public void onEntityPressed(T entity, float worldX, float worldY) {
        // Extra handlers get the press first, then the optional drag action starts with the touch
        // point.
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onPress(entity, worldX, worldY);
            }
        }

        if (dragActionFactory != null) {
            Action action = dragActionFactory.apply(entity, new Vector2(worldX, worldY));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void onEntityReleased(T entity, float worldX, float worldY) {
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onRelease(entity, worldX, worldY);
            }
        }

        // Release mirrors press: extra handlers first, then the optional drop action with the
        // touch point.
        if (dropActionFactory != null) {
            Action action = dropActionFactory.apply(entity, new Vector2(worldX, worldY));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void setSortByX(boolean sortByX) {
        this.sortByX = sortByX;
    }

    /**
     * Must run before initialize, normally in prepare; the indexer defines the expected order that
     * placement checks compare with sortedEntities.
     */
    public void bindEntities(List<T> valueList, EntityIndexer<T> indexer) {
        this.entityList = valueList;
        this.indexer = indexer;
    }

    public void bindEntityArray(T[] entities, EntityIndexer<T> indexer) {
        // Arrays.asList gives a fixed-size list backed by the array.
        this.bindEntities(Arrays.asList(entities), indexer);
    }

    public void bindEntity(T entity, EntityIndexer<T> indexer) {
        this.bindEntities(Collections.singletonList(entity), indexer);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle bounds) {
        // Bounds set before initialize replace the computed default.
        this.bounds = bounds;
    }

    public void setStartActionFactory(SupplierEx<Action> startActionFactory) {
        this.startActionFactory = startActionFactory;
    }

    public void setFinishActionFactory(SupplierEx<Action> finishActionFactory) {
        this.finishActionFactory = finishActionFactory;
    }

    public void setMoveActionFactory(TwoArgFunction<T, Float, Action> moveActionFactory) {
        this.moveActionFactory = moveActionFactory;
    }

    public void setDefaultMoveFactory(TwoArgFunction<T, Float, Action> defaultMoveFactory) {
        this.defaultMoveFactory = defaultMoveFactory;
    }

    public void setDropActionFactory(TwoArgFunction<T, Vector2, Action> dropActionFactory) {
        this.dropActionFactory = dropActionFactory;
    }

    public void setDragActionFactory(TwoArgFunction<T, Vector2, Action> dragActionFactory) {
        this.dragActionFactory = dragActionFactory;
    }

    public void setWrongActionFactory(TwoArgFunction<T, Float, Action> wrongActionFactory) {
        this.wrongActionFactory = wrongActionFactory;
    }

    public void setCorrectActionFactory(TwoArgFunction<T, Float, Action> correctActionFactory) {
        this.correctActionFactory = correctActionFactory;
    }

    public void setSettleActionFactory(TwoArgFunction<T, Float, Action> settingActionFactory) {
        this.settleActionFactory = settingActionFactory;
    }

    @SafeVarargs
    public final void setTouchHandlers(AbstractTouchHandler<T>... touchHandlers) {
        this.touchHandlers = touchHandlers;
    }

    public void setHintSupplier(SupplierEx<Action> hintSupplier) {
        this.hintSupplier = hintSupplier;
    }

    @Override
    public void solve() {
        // This stage offers no automatic solve; calling it always throws.
        throw new UnsupportedOperationException();
    }

    // -----------------------------------------------------------------------
    // Defines drag & drop event callbacks
    // -----------------------------------------------------------------------

    protected void onWrongPlacement(T entity, float posValue) {
        playWrongAction(entity, posValue);
    }

    protected void onCorrectPlacement(T entity, float posValue) {
        playCorrectAction(entity, posValue);
    }

    protected void returnEntity(T oldEntity, float posValue) {
        // Disabled so separateOverlap skips it while moving; refreshEntity re-enables it once its
        // placement completes.
        oldEntity.disable();
        // dragOrigin is read as the argument before startDrag overwrites it with oldEntity's
        // anchor, so the neighbour moves to the dragged entity's old slot and dragOrigin becomes
        // the neighbour's former slot.
        startDrag(oldEntity, dragOrigin, () -> refreshEntity(oldEntity));
        playSettleAction(oldEntity, posValue);
    }

    /**
     * Plays the start action, then runs next
     */
    protected void runStartAction(Runnable next) {
        playStartAction(next);
    }

    /**
     * 将实体移到指定位置，动画结束后判断是否排对并回调
     */
    protected void startDrag(T entity, float posValue, Runnable onStopped) {
        // Any running world action is stopped before the new move starts.
        world3.stopRunningAction();
        if (sortByX) {
            dragOrigin = entity.getAnchorX();
        } else {
            dragOrigin = entity.getAnchorY();
        }

        // The sort key takes the destination before the tween, so the resort in placeEntity ranks
        // the entity by where it will end.
        entity.put(CHECK_POSITION_KEY, posValue);

        playMoveAction(entity, posValue, () -> {
            // Placement is judged in the move's completion callback, or at once when
            // defaultMoveFactory is null.
            placeEntity(entity, posValue, onStopped);
        });
    }

    private void placeEntity(Entity entity, float posValue, Runnable onStopped) {
        // Resorting first makes isPlaced compare against an order that includes this move.
        resortEntities();

        if (isPlaced((T)entity)) {
            onCorrectPlacement((T)entity, posValue);
        } else {
            onWrongPlacement((T)entity, posValue);
        }

        // onStopped runs after the feedback action is started, for either outcome.
        onStopped.run();
    }

    /**
     * 判断是否已排序
     */
    private boolean isPlaced(T entity) {
        return indexer.isPlaced(entity);
    }

    private void resortEntities() {
        if (sortByX) {
            // Example: keys A = 300, B = 100, C = 500 give [B, A, C].
            sortedEntities = entities.stream().sorted(Comparator.comparing(e -> sortKeyX(e))).collect(Collectors.toList());
        } else {
            sortedEntities = entities.stream().sorted(Comparator.comparing(e -> sortKeyY(e))).collect(Collectors.toList());
        }
    }

    private static Float sortKeyX(Entity entity) {
        // Reads the value stored by initialize, startDrag or separateOverlap, which is always a
        // float here.
        return (Float)entity.get(CHECK_POSITION_KEY);
    }

    private static Float sortKeyY(Entity entity) {
        return (Float)entity.get(CHECK_POSITION_KEY);
    }

    // -----------------------------------------------------------------------
    // Defines common animations
    // -----------------------------------------------------------------------
    public void playStartAction(Runnable next) {
        if (startActionFactory != null) {
            Action action = startActionFactory.get();
            // next becomes the action's task; with no factory it runs at once, and a null next is
            // skipped.
            action.setTask(next);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (next != null) {
            next.run();
        }
    }

    public void playMoveAction(T entity, float posValue, Runnable onFinished) {
        // Fully customized move actions
        if (moveActionFactory != null) {
            // A custom move action runs alongside the default one and does not carry the callback.
            Action action = moveActionFactory.apply(entity, posValue);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }

        // Callback is optional, so we need to handle null cases specially
        if (defaultMoveFactory == null) {
            if (onFinished != null) {
                onFinished.run();
            }
        } else {
            Action action = defaultMoveFactory.apply(entity, posValue);
            // Only the default action carries the callback, so placement waits for it.
            action.setTask(onFinished);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void playSettleAction(T entity, float posValue) {
        // Settle, correct and wrong feedback are optional: a null factory plays nothing and no
        // step waits for the action.
        if (settleActionFactory != null) {
            Action action = settleActionFactory.apply(entity, posValue);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void playCorrectAction(T entity, float posValue) {
        if (correctActionFactory != null) {
            Action action = correctActionFactory.apply(entity, posValue);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void playWrongAction(T entity, float posValue) {
        if (wrongActionFactory != null) {
            Action action = wrongActionFactory.apply(entity, posValue);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void playFinishAction(Runnable next) {
        if (finishActionFactory != null) {
            Action action = finishActionFactory.get();
            // Works like playStartAction: next becomes the task, or runs at once when no factory
            // is set.
            action.setTask(next);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (next != null) {
            next.run();
        }
    }

    /**
     * 辅助接口
     */
    public interface EntityIndexer<T extends Entity> {
        default boolean isPlaced(T entity) {
            // Example: expected [A, B, C] with sorted [B, A, C]: C is placed (2 == 2), A is not (0
            // vs 1).
            return indexOf(entity) == sortedIndexOf(entity);
        }

        int indexOf(T entity);

        int sortedIndexOf(T entity);
    }

    /**
     * Inner class, so sortedIndexOf reads the enclosing stage's sortedEntities as last rebuilt by
     * resortEntities.
     */
    public class ListEntityIndexer implements EntityIndexer<T> {
        private final List<T> entities;

        public ListEntityIndexer(List<T> entities) {
            // The list order is the expected order; an entity absent from it gets index -1.
            this.entities = entities;
        }

        public ListEntityIndexer(Map<T, Integer> entities) {
            // Pre-sized so each key can be set at its index
            this.entities = new ArrayList<>(Collections.nCopies(entities.size(), null));
            // Each map value is the key's expected index; values must cover 0 to size-1 once each,
            // as a larger one throws IndexOutOfBoundsException and a repeat leaves a null slot.
            for (Map.Entry<T, Integer> elem : entities.entrySet()) {
                T it = elem.getKey();
                this.entities.set(elem.getValue(), it);
            }
        }

        @Override
        public int indexOf(T entity) {
            return entities.indexOf(entity);
        }

        @Override
        public int sortedIndexOf(T entity) {
            // Current rank, which changes whenever resortEntities runs.
            return sortedEntities.indexOf(entity);
        }
    }
}
