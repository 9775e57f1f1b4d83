/*
 * Runs a find-the-entity round: a subclass configures target entities, optional extra entities and
 * action factories through the setters inside setupStage, and onStart then plays the optional
 * start action before initialize wires up touch handling. Touches on entities reach two listeners:
 * one stops hints and forwards raw press, drag and release to extra handlers and per-event
 * actions, the other decides on press, release or drag end whether the entity is accepted as a
 * target or rejected. Accepted entities sit in pendingEntities while their success action plays
 * and then move to completedEntities; once requiredCount are completed, the listeners are removed
 * and the complete action runs before finish. Each run* helper follows one pattern: build the
 * action from its factory, attach the follow-up task with setTask, and start it in world3 unless
 * it is already running, or run the task directly when no factory is set.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import task.Awaitable;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Generic over the entity type so that every factory, handler and list uses the same subclass of
 * Entity; the Awaitable side is served by skip, which is unsupported, and by autoPlay.
 */
public abstract class BaseFindEntityStage<T extends Entity> extends JadeStage implements Awaitable {

    // The acceptable actions upon hit
    private FunctionEx<T, Action> successAction;

    // The action for when an incorrect entity is hit
    private FunctionEx<T, Action> failAction;

    // The action for a touch that hits none of the entities
    private FunctionEx<Vector2, Action> missAction;

    // The action for when it's time to call onStageFinished
    private SupplierEx<Action> completeActionSupplier;

    /**
     * Builds the hint for the first unmatched target in onIdle; the constructor default shows a
     * click on the entity named hint two seconds later.
     */
    private FunctionEx<T, Action> hintProvider;

    // The action for the idle state of the stage
    private SupplierEx<Action> idleActionSupplier;

    /**
     * When set, the action it returns carries initialize as its task, so touch handling is wired
     * only after that action hands over.
     */
    private SupplierEx<Action> startActionSupplier;

    /**
     * Started together with entityEndAction from runEntityActions each time a rejected entity is
     * dropped.
     */
    private FunctionEx<T, Action> entityStartAction;

    /**
     * Defaults to an instant action that calls enable on the entity when isHidden reports true.
     */
    private FunctionEx<T, Action> entityEndAction;

    /**
     * Started at the beginning of runDragActions with the return position, before the drop action.
     */
    private TwoArgFunction<T, Vector2, Action> touchBeginAction;

    /**
     * Called on every press with the touch point, after any extra handlers, whether or not the
     * entity is a target.
     */
    private TwoArgFunction<T, Vector2, Action> pressAction;

    /**
     * Receives the entity and the position to return to; the default tweens it there over 0.5
     * seconds, and the task attached to it leads to onEntityDropped.
     */
    private TwoArgFunction<T, Vector2, Action> dropAction;

    /**
     * Called on every drag event with the current touch point.
     */
    private TwoArgFunction<T, Vector2, Action> dragAction;

    /**
     * Called on every release with the touch point, after any extra handlers.
     */
    private TwoArgFunction<T, Vector2, Action> releaseAction;

    // The action for the hint to play
    private Action hintAction;

    // The action for the stage's idle state
    private Action idleAction;
    /**
     * Holds entities followed by extraEntities when extras are set, otherwise it is the same list
     * object as entities; listeners, the miss test and autoPlay's wider pick use it.
     */
    private List<T> allEntities;
    /**
     * Accepted entities whose success action has not yet reached its task; markCompleted moves
     * each one into completedEntities.
     */
    private List<T> pendingEntities;
    /**
     * Targets: only these can be accepted, and when requiredCount is unset their count decides
     * completion.
     */
    private List<T> entities;
    /**
     * Receive the same listeners as targets but fail the contains check in the accept test, so
     * touching them always leads to rejection.
     */
    private List<T> extraEntities;
    /**
     * Entities whose success action has handed over; reaching requiredCount here ends the stage.
     */
    private List<T> completedEntities;
    /**
     * Anchored position of each entity, captured in initialize; in Drag mode a rejected entity is
     * sent back to it.
     */
    private Map<T, Vector2> startPositions;

    /**
     * Extra condition a target must meet to be accepted; initialize substitutes one that returns
     * true when none is set.
     */
    private FunctionEx<T, Boolean> entityFilter;
    /**
     * -1 means unset; initialize then uses entities.size(), so extras never count toward
     * completion. Example: three targets and no call to setRequiredCount give 3.
     */
    private int requiredCount = -1;
    /**
     * Stops hints and forwards raw press, drag and release to onEntityPressed, onEntityDragged and
     * onEntityReleased.
     */
    private AbstractTouchHandler<T> entityTouchHandler;
    /**
     * Decides acceptance; its type depends on touchMode at the time initialize runs.
     */
    private AbstractTouchHandler<T> touchHandler;
    /**
     * Attached to world3's content, and created only when a miss action is set.
     */
    private AbstractTouchHandler<T> missTouchHandler;
    // Extra touch handlers notified of every entity touch
    private AbstractTouchHandler<T>[] extraTouchHandlers;

    /**
     * Read only in initialize, so changing it afterward does not replace the installed handler.
     */
    private TouchMode touchMode = TouchMode.Click;
    /**
     * Read on every press and release in Click mode; the Drag handler ignores it.
     */
    private MatchTrigger matchTrigger = MatchTrigger.TouchDown;

    /**
     * Installs defaults that setters may replace: return-to-position drop, enable-if-hidden end
     * action and a two second delayed hint.
     */
    public BaseFindEntityStage() {
        dropAction = (entity, pos) -> createReturnAction(entity, pos);
        entityEndAction = entity -> createHideAction(entity);
        hintProvider = entity -> createDelayedHint(entity);
    }

    /**
     * Static accessors let the anonymous handlers read fields of the outer instance; they return
     * raw types, so callers cast the results.
     */
    static List peekEntities(final BaseFindEntityStage baseFindEntityStage) {
        return baseFindEntityStage.entities;
    }

    static List peekAllEntities(final BaseFindEntityStage baseFindEntityStage) {
        return baseFindEntityStage.allEntities;
    }

    static FunctionEx peekEntityFilter(final BaseFindEntityStage baseFindEntityStage) {
        return baseFindEntityStage.entityFilter;
    }

    static MatchTrigger peekMatchTrigger(final BaseFindEntityStage baseFindEntityStage) {
        return baseFindEntityStage.matchTrigger;
    }

    static Map peekStartPositions(final BaseFindEntityStage baseFindEntityStage) {
        return baseFindEntityStage.startPositions;
    }

    /**
     * Called on every raw press, drag and release, so any touch on an entity stops running idle
     * and hint actions.
     */
    static void stopStageHints(final BaseFindEntityStage baseFindEntityStage) {
        baseFindEntityStage.stopHints();
    }

    /**
     * Disables world3 and detaches both entity listeners from every entity and, if installed, the
     * miss listener, then runs the complete action whose task calls finish. After this the stage
     * no longer judges entity touches.
     */
    private void completeStage() {
        world3.disable();
        for (T entity : allEntities) {
            entity.removeTouchListener(this.entityTouchHandler);
            entity.removeTouchListener(this.touchHandler);
        }
        if (missAction != null) {
            world3.getContent().removeTouchListener(missTouchHandler);
        }
        this.runCompleteAction(() -> {
            this.onStageFinished();
        });
    }

    /**
     * Each action is stopped only if it exists and is still running, so calling this with no hint
     * active does nothing.
     */
    private void stopHints() {
        if (idleAction != null && idleAction.isRunning()) {
            idleAction.stopIn(world3);
        }
        if (hintAction != null && hintAction.isRunning()) {
            hintAction.stopIn(world3);
        }
    }

    /**
     * Used by the task autoPlay posts to simulate a tap through world3.
     */
    private void tapEntity(final Entity entity) {
        world3.tapEntity(entity);
    }

    private static boolean isEntityEnabled(final Entity entity) {
        return entity.isEnabled();
    }

    private void onStageFinished() {
        finish();
    }

    private static void doNothing() {
    }

    /**
     * Completion uses exact equality with requiredCount, so it fires once, from the markCompleted
     * that brings the count to that number. Example: with requiredCount 2, the second call sees
     * size 2 and calls completeStage.
     */
    private void markCompleted(final Entity completedEntity) {
        this.pendingEntities.remove(completedEntity);
        this.completedEntities.add((T) completedEntity);
        if (this.completedEntities.size() == this.requiredCount) {
            this.completeStage();
        }
    }

    /**
     * A TimedFunctionAction that stops itself only when the 0.5 second position tween finishes, so
     * the action keeps running until the entity arrives.
     */
    private Action createReturnAction(final Entity entity, final Vector2 pos) {
        return new TimedFunctionAction() {
            private void stopAction() {
                this.stop();
            }

            @Override
            public void execute() {
                entity.tweenPosition(pos, 0.5f).setTask(() -> {
                    this.stopAction();
                });
            }
        };
    }

    /**
     * Instant action: enables the entity only when it reports hidden, otherwise does nothing.
     */
    private Action createHideAction(final Entity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                if (entity.isHidden()) {
                    entity.enable();
                }
            }
        };
    }

    /**
     * Expects world3 to hold an entity named hint whose type is HintEntity, and plays its click at
     * the entity's anchored position.
     */
    private void showHintAt(final Entity entity) {
        ((HintEntity) world3.findEntityByName("hint")).playClick(entity.getAnchoredPosition());
    }

    /**
     * Returns world3's delayRun action with a two second delay; onIdle starts it if it is not
     * already running.
     */
    private Action createDelayedHint(final Entity entity) {
        return world3.delayRun(() -> {
            this.showHintAt(entity);
        }, 2.0f);
    }

    private static Boolean alwaysTrue(final Entity entity) {
        return Boolean.TRUE;
    }

    /**
     * Runs as the task of the start action, so the lists, defaults and listeners below exist only
     * once that action hands over. allEntities must hold at least one entry, since world3 is taken
     * from the world of its first entity.
     */
    private void initialize() {
        if (extraEntities != null) {
            allEntities = new ArrayList<>();
            allEntities.addAll(entities);
            allEntities.addAll(extraEntities);
        } else {
            allEntities = entities;
        }
        world3 = (JadeWorld) ((Entity) allEntities.get(0)).getWorld();
        pendingEntities = new ArrayList<>();
        completedEntities = new ArrayList<>();
        if (entityFilter == null) {
            entityFilter = entity -> {
                return alwaysTrue(entity);
            };
        }
        if (requiredCount == -1) {
            requiredCount = entities.size();
        }
        startPositions = new HashMap<>();
        for (T entity : allEntities) {
            startPositions.put(entity, entity.getAnchoredPosition());
        }
        // Added to every entity, targets and extras alike, so hints stop on a touch of any of
        // them.
        entityTouchHandler = new AbstractTouchHandler<T>() {
            @Override
            public void onPress(final T entity, final float x, final float y) {
                stopStageHints(BaseFindEntityStage.this);
                onEntityPressed(entity, x, y);
            }

            @Override
            public void onDrag(final T entity, final float x, final float y) {
                stopStageHints(BaseFindEntityStage.this);
                onEntityDragged(entity, x, y);
            }

            @Override
            public void onRelease(final T entity, final float x, final float y) {
                stopStageHints(BaseFindEntityStage.this);
                onEntityReleased(entity, x, y);
            }
        };
        for (T entity : allEntities) {
            entity.addTouchListener(entityTouchHandler);
        }
        // Drag mode judges the entity only when a slide drag ends; Click mode judges on press or
        // on release according to matchTrigger.
        if (touchMode == TouchMode.Drag) {
            touchHandler = new SlideDragHandler<T>() {
                private void dropEntity(final Entity entity) {
                    onEntityDropped((T) entity);
                }

                // Only an entity that is not visible is sent back to its start position through
                // runDropActions; for a visible one nothing follows the fail action.
                private void tryDrop(final Entity entity) {
                    if (!entity.isVisible()) {
                        runDropActions((T) entity, (Vector2) peekStartPositions(BaseFindEntityStage.this).get(entity), () -> this.dropEntity(entity));
                    }
                }

                @Override
                public void onDragEnd(final T entity, final float x, final float y, final float dx, final float dy,
                                      final float speed, final float angle) {
                    // Accepted only if the entity is one of the targets and the filter returns
                    // true; extras and filtered-out targets are rejected.
                    if ((BaseFindEntityStage.peekEntities(BaseFindEntityStage.this).contains(entity)) && (boolean) ((Boolean) BaseFindEntityStage.peekEntityFilter(BaseFindEntityStage.this).apply(entity))) {
                        acceptEntity(entity);
                    } else {
                        rejectEntity(entity, () -> this.tryDrop(entity));
                    }
                }
            };
        } else {
            touchHandler = new AbstractTouchHandler<T>() {
                private void acceptOrReject(final T entity) {
                    // Same target and filter test as in Drag mode, but a rejected entity goes
                    // straight to onEntityDropped after the fail action, without a return to its
                    // start position.
                    if ((BaseFindEntityStage.peekEntities(BaseFindEntityStage.this).contains(entity)) && (boolean) ((Boolean) BaseFindEntityStage.peekEntityFilter(BaseFindEntityStage.this).apply(entity))) {
                        acceptEntity(entity);
                    } else {
                        rejectEntity(entity, () -> this.dropEntity(entity));
                    }
                }

                private void dropEntity(final Entity entity) {
                    onEntityDropped((T) entity);
                }

                @Override
                public void onPress(final T entity, final float x, final float y) {
                    if (BaseFindEntityStage.peekMatchTrigger(BaseFindEntityStage.this) == MatchTrigger.TouchDown) {
                        this.acceptOrReject(entity);
                    }
                }

                @Override
                public void onRelease(final T entity, final float x, final float y) {
                    if (BaseFindEntityStage.peekMatchTrigger(BaseFindEntityStage.this) == MatchTrigger.TouchUp) {
                        this.acceptOrReject(entity);
                    }
                }
            };
        }
        for (T entity : allEntities) {
            entity.addTouchListener(touchHandler);
        }

        if (missAction != null) {
            missTouchHandler = new AbstractTouchHandler<T>() {
                @Override
                public void onPress(final T entity, final float x, final float y) {
                    // The press counts as a miss only when its point lies inside none of the
                    // entities in allEntities. Example: a press at (10, 10) outside every entity's
                    // bounds calls onMissed with that point.
                    boolean hit = false;
                    for (final Object other : BaseFindEntityStage.peekAllEntities(BaseFindEntityStage.this)) {
                        if (((Entity) other).containsPoint(x, y)) {
                            hit = true;
                            break;
                        }
                    }
                    if (!hit) {
                        onMissed(new Vector2(x, y));
                    }
                }
            };
            world3.getContent().addTouchListener(missTouchHandler);
        }
        // world3 is enabled only after every listener is attached, then hidden entities are
        // enabled.
        world3.enable();
        for (T entity : allEntities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }
    }

    public void setMatchTrigger(final MatchTrigger matchTrigger) {
        this.matchTrigger = matchTrigger;
    }

    public void setIdleActionSupplier(final SupplierEx<Action> idleActionSupplier) {
        this.idleActionSupplier = idleActionSupplier;
    }

    public void setEntityStartAction(final FunctionEx<T, Action> entityStartAction) {
        this.entityStartAction = entityStartAction;
    }

    public void setTouchBeginAction(final TwoArgFunction<T, Vector2, Action> touchBeginAction) {
        this.touchBeginAction = touchBeginAction;
    }

    public void setPressAction(final TwoArgFunction<T, Vector2, Action> pressAction) {
        this.pressAction = pressAction;
    }

    @SafeVarargs
    public final void setExtraTouchHandlers(final AbstractTouchHandler<T>... extraTouchHandlers) {
        this.extraTouchHandlers = extraTouchHandlers;
    }

    public void setDragAction(final TwoArgFunction<T, Vector2, Action> dragAction) {
        this.dragAction = dragAction;
    }

    public void setReleaseAction(final TwoArgFunction<T, Vector2, Action> releaseAction) {
        this.releaseAction = releaseAction;
    }

    /**
     * Disables the entity, then runs the fail action with the given task, which in both modes
     * leads to drop handling. A null entity skips the disable but still reaches the fail action.
     */
    protected void rejectEntity(final T entity, final Runnable task) {
        if (entity != null) {
            entity.disable();
        }
        runFailAction(entity, task);
    }

    public void setEntityEndAction(final FunctionEx<T, Action> entityEndAction) {
        this.entityEndAction = entityEndAction;
    }

    public void setDropAction(final TwoArgFunction<T, Vector2, Action> dropAction) {
        this.dropAction = dropAction;
    }

    /**
     * Counts accepted entities, including those whose success action is still running.
     */
    public int getMatchedCount() {
        return this.completedEntities.size() + this.pendingEntities.size();
    }

    public void setStartActionSupplier(final SupplierEx<Action> startActionSupplier) {
        this.startActionSupplier = startActionSupplier;
    }

    public List<T> getCompletedEntities() {
        return this.completedEntities;
    }

    public void setTouchMode(final TouchMode touchMode) {
        this.touchMode = touchMode;
    }

    public List<T> getPendingEntities() {
        return this.pendingEntities;
    }

    /**
     * The miss listener calls this only when missAction is set; the task is a no-op.
     */
    protected void onMissed(final Vector2 vector2) {
        this.runMissAction(vector2, BaseFindEntityStage::doNothing);
    }

    /**
     * Overridable hook; the default runs the start action and then completeTask, which from
     * onStart is initialize.
     */
    protected void startSequence(final Runnable completeTask) {
        this.runStartAction(completeTask);
    }

    /**
     * True only while final success actions are playing: at least one entity pending and pending
     * plus completed equal to requiredCount. Example: requiredCount 3 with 2 completed and 1
     * pending gives true; after the last markCompleted, 3 completed and 0 pending give false.
     */
    public final boolean isAllMatched() {
        return this.pendingEntities.size() > 0 && this.completedEntities.size() + this.pendingEntities.size() == this.requiredCount;
    }

    /**
     * Stops world3's running action, disables the entity and records it as pending. When this
     * acceptance reaches requiredCount, world3 is disabled at once, which also keeps autoPlay from
     * tapping, and markCompleted runs as the success action's task.
     */
    protected void acceptEntity(final T entity) {
        world3.stopRunningAction();
        entity.disable();
        this.pendingEntities.add(entity);
        if (this.completedEntities.size() + this.pendingEntities.size() == this.requiredCount) {
            world3.disable();
        }
        this.runSuccessAction(entity, () -> {
            this.markCompleted(entity);
        });
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    @Override
    public void skip() {
        throw new UnsupportedOperationException();
    }

    /**
     * setupStage must configure the stage first, since initialize reads the fields set by the
     * setters once the start sequence hands over.
     */
    @Override
    public void onStart() {
        this.setupStage();
        this.startSequence(() -> {
            this.initialize();
        });
    }

    /**
     * Wraps the entity in an immutable single-element list.
     */
    public void setSingleEntity(final T entity) {
        this.setEntities(Collections.singletonList(entity));
    }

    /**
     * Picks the first target in list order that is neither completed nor pending; if every target
     * is matched, no idle or hint action starts. Both actions are rebuilt and stored on each call,
     * so stopHints reaches the latest pair.
     */
    @Override
    public void onIdle() {
        T hintEntity = null;
        for (T entity : this.entities) {
            if (!this.completedEntities.contains(entity) && !this.pendingEntities.contains(entity)) {
                hintEntity = entity;
                break;
            }
        }
        if (hintEntity != null) {
            if (idleActionSupplier != null) {
                if (!(idleAction = idleActionSupplier.get()).isRunning()) {
                    idleAction.startIn(world3);
                }
            }
            if (hintProvider != null) {
                if (!(hintAction = hintProvider.apply(hintEntity)).isRunning()) {
                    hintAction.startIn(world3);
                }
            }
        }
    }

    /**
     * Stores the list reference itself, so changes the caller makes later show in the stage; read
     * by initialize, onIdle, the accept test and autoPlay.
     */
    public void setEntities(final List<T> entities) {
        this.entities = entities;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array.
     */
    public void setEntityArray(T[] entities) {
        setEntities(Arrays.asList(entities));
    }

    public void setSingleExtraEntity(final T entity) {
        this.setExtraEntities(Collections.singletonList(entity));
    }

    public void setExtraEntities(final List<T> extraEntities) {
        this.extraEntities = extraEntities;
    }

    public void setExtraEntityArray(T[] entities) {
        setExtraEntities(Arrays.asList(entities));
    }

    public void setFailAction(FunctionEx<T, Action> failAction) {
        this.failAction = failAction;
    }

    /**
     * Hands task to the fail action through setTask; with no fail action set, the task runs
     * immediately on the calling thread.
     */
    public void runFailAction(final T entity, final Runnable task) {
        if (failAction != null) {
            Action action = failAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Replaces the entities.size() default, but only if called before initialize, where -1 is
     * replaced.
     */
    public void setRequiredCount(final int requiredCount) {
        this.requiredCount = requiredCount;
    }

    /**
     * Same pattern as runFailAction; with no supplier, finish is reached directly from
     * completeStage.
     */
    public void runCompleteAction(final Runnable task) {
        if (completeActionSupplier != null) {
            Action action = completeActionSupplier.get();
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Test driver: polls every 50 ms until world3 is enabled, then keeps tapping random enabled
     * entities until the stage has finished. Each round uses entities when
     * RandomUtil.nextFloat(1.0f) is below FrameTiming.targetChance and allEntities otherwise, so a
     * higher targetChance favours targets. No tap is posted while world3 is disabled, as during
     * the final success action.
     */
    @Override
    public void autoPlay() throws Exception {

        // wait for stage to be enabled
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }

        while (!hasFinished()) {
            if (world3.isEnabled()) {
                // choose whether to pick from the target entities or from all entities
                List<T> list = RandomUtil.nextFloat(1.0f) < FrameTiming.targetChance ? entities : allEntities;

                // choose from all enabled entities

                List<T> filtered = list.stream().filter((entity) -> isEntityEnabled(entity)).collect(Collectors.toList());

                // The null check below skips the round when no entity is picked.
                T entity = RandomUtil.pickFromList(filtered);

                if (entity != null) {
                    // Posted to Plugins.threadExecutor so the world is touched only from that worker, not
                    // from this thread.
                    Plugins.threadExecutor.post(() -> BaseFindEntityStage.this.tapEntity(entity));
                }
            }

            Thread.sleep(50);
        }
    }

    public void setCompleteActionSupplier(final SupplierEx<Action> completeActionSupplier) {
        this.completeActionSupplier = completeActionSupplier;
    }

    public void setHintProvider(final FunctionEx<T, Action> hintProvider) {
        this.hintProvider = hintProvider;
    }

    /**
     * Set the action when hit free space.
     */
    public void setMissAction(FunctionEx<Vector2, Action> missAction) {
        this.missAction = missAction;
    }

    public void runMissAction(final Vector2 pos, final Runnable task) {
        if (missAction != null) {
            Action action = missAction.apply(pos);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void setSuccessAction(FunctionEx<T, Action> successAction) {
        this.successAction = successAction;
    }

    /**
     * acceptEntity passes markCompleted as the task, so an entity stays pending until this action
     * hands over; with no success action it completes immediately, inside acceptEntity.
     */
    public void runSuccessAction(final T entity, final Runnable task) {
        if (successAction != null) {
            Action action = successAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Starts the start and end actions one after the other, neither given a task, so nothing waits
     * for them.
     */
    public void runEntityActions(final T entity) {
        if (this.entityStartAction != null) {
            Action action = this.entityStartAction.apply(entity);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        final FunctionEx<T, Action> entityEndAction = this.entityEndAction;
        if (entityEndAction != null) {
            Action action = entityEndAction.apply(entity);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * The touch-begin action starts first with no task; completeTask is tied only to the drop
     * action, or runs at once when dropAction has been set to null.
     */
    public void runDragActions(final T entity, final Vector2 pos, final Runnable completeTask) {
        if (this.touchBeginAction != null) {
            Action action = this.touchBeginAction.apply(entity, pos);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        final TwoArgFunction<T, Vector2, Action> dropAction = this.dropAction;
        if (dropAction != null) {
            Action action = dropAction.apply(entity, pos);
            action.setTask(completeTask);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (completeTask != null) {
            completeTask.run();
        }
    }

    /**
     * With a supplier set, the action starts in world3 before initialize assigns world3 from the
     * entities, so world3 must already be usable when onStart runs.
     */
    public void runStartAction(final Runnable completeTask) {
        if (this.startActionSupplier != null) {
            Action action = this.startActionSupplier.get();
            action.setTask(completeTask);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (completeTask != null) {
            completeTask.run();
        }
    }

    /**
     * Extra handlers are notified before pressAction runs, for targets and extras alike; nothing
     * here affects acceptance.
     */
    public void onEntityPressed(final T entity, final float x, final float y) {
        if (this.extraTouchHandlers != null) {
            for (AbstractTouchHandler<T> handler : this.extraTouchHandlers) {
                handler.onPress(entity, x, y);
            }
        }
        if (this.pressAction != null) {
            Action action = this.pressAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Same order as for presses: extra handlers first, then dragAction with the current point.
     */
    public void onEntityDragged(final T entity, final float x, final float y) {
        if (this.extraTouchHandlers != null) {
            for (AbstractTouchHandler<T> handler : this.extraTouchHandlers) {
                handler.onDrag(entity, x, y);
            }
        }
        if (this.dragAction != null) {
            Action action = this.dragAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Same order as for presses: extra handlers first, then releaseAction with the release point.
     */
    public void onEntityReleased(final T entity, final float x, final float y) {
        if (this.extraTouchHandlers != null) {
            for (AbstractTouchHandler<T> handler : this.extraTouchHandlers) {
                handler.onRelease(entity, x, y);
            }
        }
        if (this.releaseAction != null) {
            Action action = this.releaseAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Hook run after a rejection's fail action, and in Drag mode after the return action too; the
     * default starts the entity start and end actions.
     */
    protected void onEntityDropped(final T entity) {
        this.runEntityActions(entity);
    }

    /**
     * Hook for how a rejected entity returns in Drag mode; the default delegates to
     * runDragActions.
     */
    protected void runDropActions(final T entity, final Vector2 pos, final Runnable completeTask) {
        this.runDragActions(entity, pos, completeTask);
    }

    /**
     * The filter must return a non-null Boolean, as the accept test unboxes its result.
     */
    public void setEntityFilter(final FunctionEx<T, Boolean> entityFilter) {
        this.entityFilter = entityFilter;
    }

    /**
     * Called first in onStart; subclasses set entities and actions here.
     */
    public abstract void setupStage();

    /**
     * Chooses which acceptance handler initialize builds.
     */
    public enum TouchMode {
        Click,
        Drag;
    }

    /**
     * In Click mode, selects whether acceptance is judged on press or on release.
     */
    public enum MatchTrigger {
        TouchDown,
        TouchUp;
    }
}
