/*
 * Runs a stage that ends on the first press of any entity. After prepare and the optional start
 * action, each entity gets two listeners. A press disables the entity and the world, runs the
 * entity action, then removes all listeners, runs the sequence action and calls finish().
 * Meanwhile onIdle may start a repeat action, and any press, drag or release stops it. entities
 * and world3 are shared by every step, and setEntities must be called in prepare.
 */
package com.obmebex.lib.gdx.core.stage.entity.archive;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.Arrays;
import java.util.List;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

/**
 * 归档实体场景
 */
public abstract class ArchiveEntityStage<T extends Entity> extends JadeStage {

    private List<T> entities;

    private SupplierEx<Action> startFactory;
    private TwoArgFunction<T, Vector2, Action> downAction;
    private TwoArgFunction<T, Vector2, Action> upAction;
    private FunctionEx<T, Action> entityAction;
    private SupplierEx<Action> sequenceFactory;
    private SupplierEx<Action> repeatFactory;

    private AbstractTouchHandler<T> touchListener;
    private AbstractTouchHandler<T> dragListener;

    /**
     * The latest repeat action from onIdle; touches stop only this one.
     */
    private Action current;

    /**
     * Runs as the entity action's task, once the pressed entity's action completes.
     */
    private void cleanup() {
        unregisterListeners();
    }

    private void complete() {
        finish();
    }

    private void registerListeners() {
        // The world comes from the first entity, so an empty list throws here.
        world3 = (JadeWorld) entities.get(0).getWorld();
        world3.enable();
        for (T e : entities) {
            e.enable();
        }

        touchListener = new AbstractTouchHandler<T>() {
            @Override
            public void onPress(T entity, float x, float y) {
                stopCurrent();
                onTouchDown(entity, x, y);
            }

            @Override
            public void onDrag(T entity, float x, float y) {
                stopCurrent();
            }

            @Override
            public void onRelease(T entity, float x, float y) {
                stopCurrent();
                onTouchUp(entity, x, y);
            }
        };
        for (T e : entities) {
            e.addTouchListener(touchListener);
        }

        // It only handles presses, so the first press on any entity finishes the stage.
        dragListener = new AbstractTouchHandler<T>() {
            @Override
            public void onPress(T entity, float x, float y) {
                onEntityFinished(entity);
            }
        };
        for (T e : entities) {
            e.addTouchListener(dragListener);
        }
    }

    /**
     * Listeners come off before the sequence action, so no further press can start the flow again.
     */
    private void unregisterListeners() {
        for (T e : entities) {
            e.removeTouchListener(touchListener);
            e.removeTouchListener(dragListener);
        }
        runSequence(() -> ArchiveEntityStage.this.complete());
    }

    protected void onEntityFinished(T entity) {
        // The entity and the world are disabled before the entity action runs, and cleanup waits
        // for that action.
        entity.disable();
        world3.disable();
        runEntityAction(entity, () -> ArchiveEntityStage.this.cleanup());
    }

    private void stopCurrent() {
        if (current != null && current.isRunning()) {
            current.stopIn(world3);
        }
    }

    /**
     * With a factory, finishTask is handed to the action through setTask; without one it runs at
     * once. runEntityAction and runStart behave the same way.
     */
    public void runSequence(Runnable finishTask) {
        if (sequenceFactory != null) {
            Action a = sequenceFactory.get();
            a.setTask(finishTask);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    public void runEntityAction(T entity, Runnable finishTask) {
        if (entityAction != null) {
            Action a = entityAction.apply(entity);
            a.setTask(finishTask);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    public void runStart(Runnable finishTask) {
        if (startFactory != null) {
            Action a = startFactory.get();
            a.setTask(finishTask);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    public void onTouchDown(T entity, float x, float y) {
        if (downAction != null) {
            Action a = downAction.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }
    }

    public void onTouchUp(T entity, float x, float y) {
        if (upAction != null) {
            Action a = upAction.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }
    }

    public void setEntities(List<T> es) {
        entities = es;
    }

    public void setEntitiesArray(T[] es) {
        // Fixed-size list, which is enough here because this class never adds to entities.
        this.setEntities(Arrays.asList(es));
    }

    public void setSequenceFactory(SupplierEx<Action> actionFactory) {
        sequenceFactory = actionFactory;
    }

    public void setEntityActionFactory(FunctionEx<T, Action> actionFactory) {
        entityAction = actionFactory;
    }

    public void setRepeatFactory(SupplierEx<Action> actionFactory) {
        repeatFactory = actionFactory;
    }

    public void setDownAction(TwoArgFunction<T, Vector2, Action> actionFactory) {
        downAction = actionFactory;
    }

    public void setUpAction(TwoArgFunction<T, Vector2, Action> actionFactory) {
        upAction = actionFactory;
    }

    public void setStartFactory(SupplierEx<Action> actionFactory) {
        startFactory = actionFactory;
    }

    protected void startSequence(Runnable registerListeners) {
        runStart(registerListeners);
    }

    @Override
    public void onStart() {
        // prepare runs before the start action, and the listeners are registered only after it.
        prepare();
        startSequence(() -> ArchiveEntityStage.this.registerListeners());
    }

    @Override
    public void onIdle() {
        if (repeatFactory == null) return;
        // Each idle call replaces current with a new action, so an earlier one is no longer
        // stopped by touches.
        current = repeatFactory.get();
        if (!current.isRunning()) {
            current.startIn(world3);
        }
    }

    /**
     * Must call setEntities with at least one entity.
     */
    public abstract void prepare();

    /**
     * Returns the live list.
     */
    public List<T> getEntities() {
        return entities;
    }

}
