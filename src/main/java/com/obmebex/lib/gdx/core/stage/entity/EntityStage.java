/*
 * Runs a touch-driven stage over a set of entities. A subclass's defineActions supplies the
 * entities and action factories, then the optional start action plays, and only after it does the
 * stage wire touch listeners and enable the world. Touches on entities stop any running hint and
 * go to extra handlers and to the drag and press action factories, while a press on empty content
 * plays the miss action. The subclass decides outcomes by calling placeEntity or rejectEntity: a
 * placed entity moves from pending to done once its correct action ends, and when every main
 * entity is done the listeners are removed, the complete action plays and the stage finishes. Idle
 * callbacks hint at the first main entity not yet placed.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import task.Awaitable;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic over the entity type so that action factories and handlers receive T without casts.
 * world3 is assigned in setupStage and is not declared here, so it comes from the superclass.
 */
public abstract class EntityStage<T extends Entity> extends JadeStage implements Awaitable {

    /**
     * Main entities: only these count toward completion and get hints.
     */
    private List<T> entities;
    /**
     * Extra entities also receive touch listeners and block misses, but they are never counted as
     * placed and never hinted.
     */
    private List<T> extraEntities;
    /**
     * Either a new list merging both, or the main list itself when there are no extras.
     */
    private List<T> allEntities;

    /**
     * Pending holds entities whose correct action is still playing, and done holds those whose
     * action has finished. markEntityDone moves an entity from one to the other.
     */
    private List<T> pendingEntities;
    private List<T> doneEntities;

    private AbstractTouchHandler<T> entityHandler;
    private AbstractTouchHandler<T> extraHandler;
    /**
     * Set by setHandlers, and each one is told of every press and release on an entity.
     */
    private AbstractTouchHandler<T>[] handlers;
    private AbstractTouchHandler<T> stageHandler;

    private SupplierEx<Action> startAction;
    private FunctionEx<T, Action> correctAction;
    private FunctionEx<T, Action> wrongAction;
    private FunctionEx<Vector2, Action> missAction;
    private SupplierEx<Action> completeAction;
    private SupplierEx<Action> preActionSupplier;

    private FunctionEx<T, Action> hintFactory;
    private FunctionEx<T, Vector2> positionFunction;

    /**
     * Applied in onEntityReleased, so it fires on release; dragAction is the one applied on press.
     */
    private TwoArgFunction<T, Vector2, Action> pressAction;
    private TwoArgFunction<T, Vector2, Action> dragAction;

    private Map<T, Vector2> initialPositions;
    /**
     * The last pre and hint actions started by onIdle, kept so that a touch can stop them.
     */
    private Action activePreAction;
    private Action activeHintAction;

    /**
     * The default hint factory schedules a click on the hint entity; setHintFactory can replace it
     * or clear it.
     */
    public EntityStage() {
        this.hintFactory = entity -> this.createHintAction(entity);
    }

    @Override
    public void onStart() {
        // defineActions must run first because setupStage reads the entity lists, handlers and
        // factories it sets.
        this.defineActions();
        // Listeners are attached only after the start action finishes, so touches during it reach
        // no entity.
        this.runInitAction(() -> this.setupStage());
    }

    private void setupStage() {
        // Example: three main entities and one extra give a four-element allEntities. With no
        // extras the main list is reused, so a change to either shows in both.
        if (this.extraEntities != null) {
            this.allEntities = new ArrayList<>();
            this.allEntities.addAll(this.entities);
            this.allEntities.addAll(this.extraEntities);
        } else if (this.entities != null) {
            this.allEntities = this.entities;
        } else {
            this.allEntities = new ArrayList<>();
        }

        this.world3 = this.getJadeWorld();
        this.pendingEntities = new ArrayList<>();
        this.doneEntities = new ArrayList<>();
        this.initialPositions = new HashMap<>();

        // captureInitialState reads allEntities and initialPositions, so it must come after both
        // exist.
        this.captureInitialState();

        this.entityHandler = new AbstractTouchHandler<T>() {

            @Override
            public void onPress(T entity, float x, float y) {
                // Every touch phase stops hints before the touch is handled.
                EntityStage.callStopHints(EntityStage.this);
                EntityStage.callEntityDragged(EntityStage.this, entity, x, y);
            }

            @Override
            public void onDrag(T entity, float x, float y) {
                EntityStage.callStopHints(EntityStage.this);
            }

            @Override
            public void onRelease(T entity, float x, float y) {
                EntityStage.callStopHints(EntityStage.this);
                EntityStage.callEntityReleased(EntityStage.this, entity, x, y);
            }

        };

        // Extra entities get the same handler, so touching them also goes through onEntityDragged
        // and onEntityReleased.
        for (T entity : this.allEntities) {
            entity.addTouchListener(this.entityHandler);
        }

        if (this.extraHandler != null) {
            for (T entity : this.allEntities) {
                entity.addTouchListener(this.extraHandler);
            }
        }

        if (this.missAction != null) {
            // A press on the stage content that hits no entity counts as a miss
            this.stageHandler = new AbstractTouchHandler<T>() {

                @Override
                public void onPress(T target, float x, float y) {
                    boolean touchingEntity = false;

                    // Checks every entity, extras included, with containsPoint; the miss action
                    // runs only when none of them contains the point.
                    for (Object e : EntityStage.getAllEntities(EntityStage.this)) {
                        if (((Entity) e).containsPoint(x, y)) {
                            touchingEntity = true;
                            break;
                        }
                    }

                    if (!touchingEntity) {
                        rejectPosition(new Vector2(x, y));
                    }
                }

            };

            // Registered on the world's content rather than on entities, so it sees presses
            // anywhere.
            this.world3.getContent().addTouchListener(this.stageHandler);
        }

        this.world3.enable();

        // Entities that report hidden are enabled once the world is enabled.
        for (T entity : this.allEntities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }
    }

    /**
     * Takes each entity's present anchored position as its starting position. setupStage calls it
     * once defineActions has built the entities; a subclass may record more of their start state.
     */
    public void captureInitialState() {
        // Keyed by entity in a HashMap, so an entity listed twice keeps one entry.
        for (T entity : this.allEntities) {
            this.initialPositions.put(entity, entity.getAnchoredPosition());
        }
    }

    private static void doNothing() {
    }

    /**
     * Static bridges that let the anonymous handlers reach private instance methods; they take the
     * raw stage type.
     */
    static void callEntityDragged(EntityStage entityStage, Entity entity, float x, float y) {
        entityStage.onEntityDragged(entity, x, y);
    }

    static void callEntityReleased(EntityStage entityStage, Entity entity, float x, float y) {
        entityStage.onEntityReleased(entity, x, y);
    }

    static void callStopHints(EntityStage entityStage) {
        entityStage.stopHintActions();
    }

    /**
     * When positionFunction is set, it overrides the anchored position as the place where the hint
     * click plays.
     */
    private Vector2 getEntityPosition(T entity) {
        if (this.positionFunction != null) {
            return this.positionFunction.apply(entity);
        } else {
            return entity.getAnchoredPosition();
        }
    }

    /**
     * setTask attaches the listener before the action starts; an action that is already running is
     * not restarted but still gets the listener. With no start action the listener runs at once,
     * so setupStage then runs synchronously inside onStart.
     */
    private void runStartAction(Runnable completeListener) {
        if (this.startAction != null) {
            Action action = this.startAction.get();
            action.setTask(completeListener);

            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (completeListener != null) {
            completeListener.run();
        }
    }

    private void runInitAction(Runnable completeListener) {
        this.runStartAction(completeListener);
    }

    /**
     * Same pattern as runStartAction, here for the wrong action built from the entity.
     */
    private void runWrongAction(T entity, Runnable completeListener) {
        if (this.wrongAction != null) {
            Action action = this.wrongAction.apply(entity);
            action.setTask(completeListener);

            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (completeListener != null) {
            completeListener.run();
        }
    }

    private void runCorrectAction(T entity, Runnable completeListener) {
        if (this.correctAction != null) {
            Action action = this.correctAction.apply(entity);
            action.setTask(completeListener);

            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (completeListener != null) {
            completeListener.run();
        }
    }

    private void runMissAction(Vector2 position, Runnable completeListener) {
        if (this.missAction != null) {
            Action action = this.missAction.apply(position);
            action.setTask(completeListener);

            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (completeListener != null) {
            completeListener.run();
        }
    }

    private void runCompleteAction(Runnable completeListener) {
        if (this.completeAction != null) {
            Action action = this.completeAction.get();
            action.setTask(completeListener);

            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (completeListener != null) {
            completeListener.run();
        }
    }

    /**
     * Runs on press: every handler's onPress, then the drag action built from the entity and the
     * touch point.
     */
    private void onEntityDragged(T entity, float x, float y) {
        if (this.handlers != null) {
            for (AbstractTouchHandler<T> handler : this.handlers) {
                handler.onPress(entity, x, y);
            }
        }

        if (this.dragAction != null) {
            Action action = this.dragAction.apply(entity, new Vector2(x, y));

            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        }
    }

    /**
     * Runs on release: every handler's onRelease, then the press action.
     */
    private void onEntityReleased(T entity, float x, float y) {
        if (this.handlers != null) {
            for (AbstractTouchHandler<T> handler : this.handlers) {
                handler.onRelease(entity, x, y);
            }
        }

        if (this.pressAction != null) {
            Action action = this.pressAction.apply(entity, new Vector2(x, y));

            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        }
    }

    /**
     * Runs after the wrong action: the entity is enabled again only if it reports hidden, then the
     * caller's listener runs.
     */
    private static void finishEntityAction(Entity entity, Runnable completeListener) {
        if (entity != null && entity.isHidden()) {
            entity.enable();
        }

        if (completeListener != null) {
            completeListener.run();
        }
    }

    protected void rejectEntity(T entity) {
        this.rejectEntityWithCallback(entity, null);
    }

    /**
     * Disables the entity while the wrong action plays. A null entity skips the disabling but is
     * still passed to the wrong-action factory.
     */
    protected void rejectEntityWithCallback(T entity, Runnable completeListener) {
        if (entity != null) {
            entity.disable();
        }

        this.runWrongAction(entity, () -> finishEntityAction(entity, completeListener));
    }

    /**
     * Counts both finished and in-progress placements.
     */
    public int getPlacedCount() {
        return this.doneEntities.size() + this.pendingEntities.size();
    }

    public List<T> getCompletedEntities() {
        return this.doneEntities;
    }

    public List<T> getPendingEntities() {
        return this.pendingEntities;
    }

    /**
     * Miss feedback has no follow-up, so it gets an empty listener.
     */
    protected void rejectPosition(Vector2 position) {
        this.runMissAction(position, EntityStage::doNothing);
    }

    /**
     * Returns true only while at least one placement is still playing and every main entity is
     * pending or done. Example: with three entities, two done and one pending gives true; once all
     * three are done and pending is empty, it returns false.
     */
    public final boolean isComplete() {
        return this.pendingEntities.size() > 0 && this.doneEntities.size() + this.pendingEntities.size() == this.entities.size();
    }

    protected void placeEntity(T entity) {
        this.placeEntityWithCallback(entity, null);
    }

    protected void placeEntityWithCallback(T entity, Runnable completeListener) {
        // The entity is disabled and counted as pending before its correct action starts, so
        // onIdle() skips it and it cannot be placed twice by touch.
        this.world3.stopRunningAction();
        entity.disable();
        this.pendingEntities.add(entity);

        // Example: with three main entities, two done plus this one pending make 3, so the world
        // is disabled while the last correct action plays.
        if (this.doneEntities.size() + this.pendingEntities.size() == this.entities.size()) {
            this.world3.disable();
        }

        // The entity stays pending until its correct action ends.
        this.runCorrectAction(entity, () -> this.markEntityDone(entity, completeListener));
    }

    /**
     * The caller's listener runs before completeStage, so it sees the entity in the done list
     * before the stage finishes.
     */
    private void markEntityDone(T entity, Runnable completeListener) {
        this.pendingEntities.remove(entity);
        this.doneEntities.add(entity);

        if (completeListener != null) {
            completeListener.run();
        }

        // Only main entities are compared, so extras never need placing.
        if (this.doneEntities.size() == this.entities.size()) {
            this.completeStage();
        }
    }

    /**
     * Removes every listener that setupStage added, then plays the complete action and finishes
     * the stage when that action ends.
     */
    private void completeStage() {
        for (T entity : this.allEntities) {
            entity.removeTouchListener(this.entityHandler);
        }

        if (this.extraHandler != null) {
            for (T entity : this.allEntities) {
                entity.removeTouchListener(this.extraHandler);
            }
        }

        // stageHandler exists only when missAction was set during setupStage, so the same test
        // guards its removal.
        if (this.missAction != null) {
            this.world3.getContent().removeTouchListener(this.stageHandler);
        }

        this.runCompleteAction(() -> this.onCompleteAction());
    }

    private void onCompleteAction() {
        this.finish();
    }

    /**
     * Must set the entity lists, handlers and action factories; it runs once, at the start of
     * onStart.
     */
    public abstract void defineActions();

    public void setEntity(T entity) {
        // singletonList and Arrays.asList give fixed-size lists, and this class never adds to or
        // removes from them.
        this.setEntityList(Collections.singletonList(entity));
    }

    public void setEntityList(List<T> entities) {
        this.entities = entities;
    }

    public void setEntityArray(T[] entities) {
        this.setEntityList(Arrays.asList(entities));
    }

    public void setExtraHandler(AbstractTouchHandler<T> handler) {
        this.extraHandler = handler;
    }

    public void setExtraEntity(T entity) {
        this.setExtraEntityList(Collections.singletonList(entity));
    }

    public void setExtraEntityList(List<T> entities) {
        this.extraEntities = entities;
    }

    public void setExtraEntityArray(T[] entities) {
        this.setExtraEntityList(Arrays.asList(entities));
    }

    @Override
    public void autoPlay() throws Exception {
        throw new UnsupportedOperationException("Failed to auto play because it is not implemented, stage:" + this.getClass());
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException("Failed to auto play because it is not implemented, stage:" + this.getClass());
    }

    public void setCorrectAction(FunctionEx<T, Action> action) {
        this.correctAction = action;
    }

    public void setPressAction(TwoArgFunction<T, Vector2, Action> action) {
        this.pressAction = action;
    }

    public void setDragAction(TwoArgFunction<T, Vector2, Action> action) {
        this.dragAction = action;
    }

    public void setWrongAction(FunctionEx<T, Action> action) {
        this.wrongAction = action;
    }

    public void setMissAction(FunctionEx<Vector2, Action> action) {
        this.missAction = action;
    }

    public void setCompleteAction(SupplierEx<Action> action) {
        this.completeAction = action;
    }

    public void setStartAction(SupplierEx<Action> action) {
        this.startAction = action;
    }

    public void setPreAction(SupplierEx<Action> action) {
        this.preActionSupplier = action;
    }

    public void setPositionFunction(FunctionEx<T, Vector2> function) {
        this.positionFunction = function;
    }

    @SafeVarargs
    public final void setHandlers(AbstractTouchHandler<T>... handlers) {
        // The given array is stored as is; a null array means no handlers are called.
        this.handlers = handlers;
    }

    public void setHintFactory(FunctionEx<T, Action> hintFactory) {
        // Passing null turns hints off, since onIdle() skips a null factory.
        this.hintFactory = hintFactory;
    }

    @Override
    public void onIdle() {
        T entity = null;

        // Hint at the first entity that is neither placed nor being placed
        for (T item : this.entities) {
            // Extra entities are never hinted. When every main entity is pending or done, no hint
            // starts.
            if (!this.doneEntities.contains(item) && !this.pendingEntities.contains(item)) {
                entity = item;
                break;
            }
        }

        if (entity == null) {
            return;
        }

        if (this.preActionSupplier != null) {
            // Each idle call replaces the stored references, so stopHintActions reaches only the
            // latest pair.
            this.activePreAction = this.preActionSupplier.get();

            if (!this.activePreAction.isRunning()) {
                this.activePreAction.startIn(this.world3);
            }
        }

        if (this.hintFactory != null) {
            this.activeHintAction = this.hintFactory.apply(entity);

            if (!this.activeHintAction.isRunning()) {
                this.activeHintAction.startIn(this.world3);
            }
        }
    }

    private void showHint(Entity entity) {
        // Expects an entity named "hint" of type HintEntity in the world; the click plays at the
        // position from getEntityPosition.
        HintEntity hintEntity = (HintEntity) this.world3.findEntityByName("hint");
        hintEntity.playClick(this.getEntityPosition((T) entity));
    }

    private Action createHintAction(Entity entity) {
        // delayRun schedules showHint after a delay of 2.0, so a touch within that window stops
        // the hint before any click plays.
        return this.world3.delayRun(() -> this.showHint(entity), 2.0F);
    }

    private void stopHintActions() {
        // Stops only actions that are still running; finished or never-started ones are left
        // alone.
        if (this.activePreAction != null && this.activePreAction.isRunning()) {
            this.activePreAction.stopIn(this.world3);
        }

        if (this.activeHintAction != null && this.activeHintAction.isRunning()) {
            this.activeHintAction.stopIn(this.world3);
        }
    }

    /**
     * Bridge for the miss handler; it returns the raw list, which may be the main list itself.
     */
    static List getAllEntities(EntityStage entityStage) {
        return entityStage.allEntities;
    }

}
