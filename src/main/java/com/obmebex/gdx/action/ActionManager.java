/*
 * Keeps the list of live actions and drives them once per frame through update, which ticks
 * running actions and finishes those that stop. An action enters through addAction; finishing or
 * stopping it runs its onEnter, callbacks and onExit hooks, then removes it from the list. hold
 * pauses all updates for a span of this manager's time. Query and stop helpers filter the list by
 * exact class, running state or tween target. Game, world and asset lookups come from this object
 * when it is a JadeWorld, otherwise from the current game.
 */
package com.obmebex.gdx.action;

import com.obmebex.gdx.tween.BaseTween;

import com.obmebex.gdx.action.control.CompositeAction;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import functional.ConsumerEx;

/**
 * ActionManager will run logic step by step, which is encapsulated in an Action.
 *
 * @see Action
 */
public class ActionManager {

    /**
     * Copy-on-write, so callbacks and onUpdate can add or remove actions while update and the
     * stop methods iterate. Each loop works on a snapshot.
     */
    private List<Action> actions;

    /**
     * Accumulates every delta passed to update, including frames skipped by a hold.
     */
    protected float elapsedTime;
    protected float deltaTime;
    /**
     * Remaining hold time. It can go below zero after the last held frame; any value of zero or
     * below means not held.
     */
    private float heldSeconds;

    protected ActionManager() {
        actions = new CopyOnWriteArrayList<>();
    }

    /**
     * The action stays listed while its callbacks run, so containsAction is still true for it
     * inside a callback.
     */
    private void finishAction(Action c) {
        c.onEnter(this);
        @SuppressWarnings("unchecked")
        List<ConsumerEx<Object>> callbacks = c.getCallbacks();
        for (ConsumerEx<Object> callback : callbacks) {
            callback.accept(c);
        }
        c.onExit(this);
        actions.remove(c);
    }

    public void clearActions() {
        actions.clear();
    }

    public boolean containsAction(Action c) {
        return actions.contains(c);
    }

    /**
     * Only running tweens count; a finished tween that is still listed is ignored.
     */
    public boolean hasTweenOfTarget(Object target) {
        for (Action c : actions) {
            if (c instanceof BaseTween && c.isRunning() && ((BaseTween) c).containsTarget(target)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasTweenOfTargetAndType(Object target, int type) {
        for (Action c : actions) {
            if (c instanceof BaseTween && c.isRunning() && ((BaseTween) c).containsTarget(target, type)) {
                return true;
            }
        }
        return false;
    }

    public List<Action> getActions() {
        return actions;
    }

    /**
     * Compares exact classes, so subclasses of cls are not returned.
     */
    public <T extends Action> List<T> getActionsOfClass(Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (Action c : actions) {
            if (c.getClass() == cls) {
                @SuppressWarnings("unchecked")
                T result = (T) c;
                list.add(result);
            }
        }
        return list;
    }

    /**
     * Composite actions are replaced by the actions their flatten returns; the composites
     * themselves are not in the result.
     */
    public List<Action> getFlatActions() {
        List<Action> list = new ArrayList<>();
        for (Action action : actions) {
            if (action instanceof CompositeAction) {
                list.addAll(((CompositeAction) action).flatten());
            } else {
                list.add(action);
            }
        }
        return list;
    }

    public <T extends Action> List<T> getFlatActionsOfClass(Class<T> cls) {
        List<Action> sourceList = getFlatActions();
        List<T> resultList = new ArrayList<T>();
        for (Action c : sourceList) {
            if (c.getClass() == cls) {
                @SuppressWarnings("unchecked")
                T result = (T) c;
                resultList.add(result);
            }
        }
        return resultList;
    }

    public JadeAsset getAsset() {
        if (this instanceof JadeWorld) {
            return getAsset();
        } else {
            JadeGame game = Plugins.gameLauncher.getCurrentGame();
            if (game != null) {
                return game.getAsset();
            }
        }
        return null;
    }

    public float getDelta() {
        return deltaTime;
    }

    public JadeGame<?, ?> getGame() {
        if (this instanceof JadeWorld) {
            return (JadeGame<?, ?>) getGame();
        } else {
            return Plugins.gameLauncher.getCurrentGame();
        }
    }

    public <T extends Action> List<T> getRunningActions() {
        List<T> list = new ArrayList<>();
        for (Action c : actions) {
            if (c.isRunning()) {
                @SuppressWarnings("unchecked")
                T result = (T) c;
                list.add(result);
            }
        }
        return list;
    }

    public <T extends Action> List<T> getRunningActionsOfClass(Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (Action c : actions) {
            if (c.getClass() == cls && c.isRunning()) {
                @SuppressWarnings("unchecked")
                T result = (T) c;
                list.add(result);
            }
        }
        return list;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Example for a hold: after hold(1), three updates of 0.4 leave heldSeconds at 0.6, 0.2 and
     * -0.2, and each returns early. The fourth update runs the actions, and the 0.2 of extra held
     * time is not carried over. A delta of zero or less skips all actions but still changes
     * elapsedTime.
     */
    public void update(float delta) {
        elapsedTime += delta;
        deltaTime = delta;

        if (delta > 0 && heldSeconds > 0) {
            heldSeconds -= delta;
            return;
        }
        if (delta > 0 && actions.size() > 0) {
            // The copy-on-write list gives a snapshot, so finishAction can remove entries
            // mid-loop. Actions added during the loop are not visited until the next frame.
            for (Action c : actions) {
                if (c.isFinished()) {
                    continue;
                }
                if (c.isRunning()) {
                    c.onUpdate(this, delta);
                }

                // Checked again after onUpdate, so an action that ends in this frame is finished
                // in the same frame rather than the next.
                if (!c.isRunning()) {
                    finishAction(c);
                }
            }
        }
    }

    /**
     * Holds this manager's actions for the given seconds of its time: until then none is updated,
     * so what is started meanwhile begins when the time is up. A longer hold already on is kept.
     */
    public void hold(float seconds) {
        // Example: hold(2) followed by hold(0.5) keeps 2.
        heldSeconds = Math.max(heldSeconds, seconds);
    }

    /**
     * Gets all the Tweens targeted to a certain object.
     */
    public List<BaseTween> getTweensOfTarget(Object target) {
        List<BaseTween> list = new ArrayList<>();

        for (Action c : actions) {
            if (c instanceof BaseTween && c.isRunning()) {
                BaseTween tween = (BaseTween) c;

                if (tween.containsTarget(target)) {
                    list.add(tween);
                }
            }
        }

        return list;
    }

    /**
     * Gets all the Tweens targeted to a certain object & tween type.
     */
    public List<BaseTween> getTweensOfTargetAndType(Object target, int type) {
        List<BaseTween> list = new ArrayList<>();

        for (Action c : actions) {
            if (c instanceof BaseTween && c.isRunning()) {
                BaseTween tween = (BaseTween) c;

                if (tween.containsTarget(target, type)) {
                    list.add(tween);
                }
            }
        }

        return list;
    }

    /**
     * Returns null when this is not a JadeWorld and there is no current game.
     */
    public JadeWorld<?, ?> getWorld() {
        if (this instanceof JadeWorld) {
            return (JadeWorld<?, ?>) this;
        } else {
            JadeGame game = Plugins.gameLauncher.getCurrentGame();
            if (game != null) {
                return game.getWorld();
            }
        }
        return null;
    }

    public <T extends Action> boolean hasRunningOfClass(Class<T> cls) {
        for (Action c : actions) {
            if (c.getClass() == cls) {
                if (c.isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean removeAction(Action c) {
        return actions.remove(c);
    }

    /**
     * Checks run in order: context, null, then duplicate. An action already listed returns false
     * and init does not run again. If the action is not running after init, it is finished at
     * once and never stored, but true is still returned.
     */
    public boolean addAction(Action action) {
        // All three lookups must be non-null, so adding fails while no game is current.
        if (this.getGame() == null || this.getWorld() == null || this.getAsset() == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Context is null"));
            return false;
        }

        if (action == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Action is null"));
            return false;
        }

        if (!actions.contains(action)) {
            action.onAdded(this);
            action.init(this);

            if (action.isRunning()) {
                actions.add(action);
            } else {
                finishAction(action);
            }
            return true;
        }

        return false;
    }

    /**
     * Wraps the whole list in one new sequence action and adds only that, so the duplicate check
     * applies to the sequence, not to each entry.
     */
    public boolean addActionList(List<? extends Action> actions) {
        return this.addAction(Action.sequence().addAll(actions));
    }

    public boolean addActions(Action... action) {
        return addActionList(Arrays.asList(action));
    }

    /**
     * The hook order matches finishAction except that onLeave runs first. The return value is that
     * of the list removal, so it is false for an action that ran its hooks but was never listed
     * directly, such as a child inside a composite.
     */
    public boolean stopAction(Action action) {
        if (action == null) {
            return false;
        }

        if (!action.isRunning()) {
            return false;
        }

        if (action.isFinished()) {
            return false;
        }

        action.onLeave(this);
        action.onEnter(this);
        @SuppressWarnings("unchecked")
        List<ConsumerEx<Object>> callbacks = action.getCallbacks();
        for (ConsumerEx<Object> callback : callbacks) {
            callback.accept(action);
        }
        action.onExit(this);

        return actions.remove(action);
    }

    public void stopAll() {
        // The loop iterates a snapshot, so the removals done by stopAction do not disturb it.
        for (Action c : actions) {
            if (c.isRunning()) {
                this.stopAction(c);
            }
        }
    }

    /**
     * Uses the flattened list, so matching children inside composites are stopped too and their
     * callbacks run, even though removing them from the top-level list returns false.
     */
    public <T extends Action> void stopAllOfClass(Class<T> cls) {
        for (Action c : getFlatActionsOfClass(cls)) {
            if (c.isRunning()) {
                this.stopAction(c);
            }
        }
    }

    /**
     * Every running tween that targets the object is stopped, not just the first.
     */
    public void stopTweensOfTarget(Object target) {
        for (Action c : actions) {
            if (c instanceof BaseTween && c.isRunning() && ((BaseTween) c).containsTarget(target)) {
                this.stopAction(c);
            }
        }
    }

    public void stopTweensOfTargetAndType(Object target, int type) {
        for (Action c : actions) {
            if (c instanceof BaseTween && c.isRunning() && ((BaseTween) c).containsTarget(target, type)) {
                this.stopAction(c);
            }
        }
    }
}
