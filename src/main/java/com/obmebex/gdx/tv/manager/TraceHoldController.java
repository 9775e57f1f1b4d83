/*
 * Base for controllers that hold and release a trace; subclasses supply the trace entity, its
 * start time and its TracePlayer. A confirm-hold on the trace entity runs start logic at most once
 * until handled is cleared. A confirm-up either pauses the trace, when more than holdThreshold
 * seconds have passed since the start time, or disables the controller until the player stops.
 * onActivate starts a repeating action that presses a key with HoldConfig values while the
 * selection is focusable, and a trigger cancels it.
 */
package com.obmebex.gdx.tv.manager;

import com.obmebex.gdx.action.DurationAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.lib.gdx.core.trace.TracePlayer;

import app.timing.DelayedAction;

public abstract class TraceHoldController extends TVSelectionIM {

    /**
     * Seconds between start time and release above which a release pauses the trace; it is static,
     * so every instance shares it.
     */
    public static float holdThreshold = 1f;
    public HoldConfig holdConfig;

    /**
     * Set once hold start logic has run; only a subclass clears it, as PathTraceController does
     * when it starts a playback.
     */
    protected boolean handled;

    public abstract Entity getTraceEntity();
    public abstract float getStartTime();
    public abstract TracePlayer getTraceHandle();
    public abstract void onHoldStart(Entity selected);

    public TraceHoldController(JadeWorld world) {
        super(world);
        setFocusTriggerEnabled(true);
        setAutoMoveEnabled(false);
    }

    @Override
    public boolean onConfirmHold() {
        // handleTraceEvent always returns true, so the super handler only sees holds on other
        // entities.
        if (selected != null && selected == getTraceEntity()) {
            if (handleTraceEvent()) {
                return true;
            }
        }

        return super.onConfirmHold();
    }

    @Override
    public boolean onConfirmUp() {
        if (selected != null && selected == getTraceEntity()) {
            // With the default 1 second, a start at 10.0 and a release at 11.5 give 1.5, which
            // pauses. A release at 10.4 instead disables the controller until the trigger sees the
            // player stopped.
            if (world.getElapsedTime() - getStartTime() > holdThreshold) {
                pauseTrace();
            } else {
                this.disable();
                world.addTriggerIf(this::isTraceIncomplete, this::finishHold);
            }

            return true;
        }

        return super.onConfirmUp();
    }

    protected void pauseTrace() {
        Entity trace = getTraceEntity();
        if (trace == null) {
            return;
        }

        if (!trace.isEnabled()) {
            return;
        }

        TracePlayer t = getTraceHandle();

        // The world drags to the trace before its membership is checked; a trace no longer in the
        // world is disabled instead of getting the indicator.
        world.dragToEntity(trace);

        if (!world.getAllEntities().contains(trace)) {
            trace.disable();
        } else {
            if (isFocusable(selected)) {
                showIndicator();
            }
        }

        // The player is paused on both branches.
        t.pause();
    }

    private boolean handleTraceEvent() {
        Entity trace = getTraceEntity();
        // A disabled trace, or one already handled, consumes the hold and does nothing else.
        if (!trace.isEnabled()) {
            return true;
        }

        if (handled) {
            return true;
        }

        TracePlayer t = getTraceHandle();
        // Start logic runs only while the player is not running; a hold during playback is
        // consumed with no effect.
        if (!t.isRunning()) {
            world.dragToEntity(trace);
            handled = true;

            if (!world.getAllEntities().contains(trace)) {
                trace.disable();
            }

            onHoldStart(trace);
        }

        return true;
    }

    @Override
    public void onActivate() {
        // A config assigned before activation is kept; otherwise the defaults are used.
        if (holdConfig == null) {
            holdConfig = new HoldConfig();
        }

        DurationAction action = DelayedAction.ofCallback(this::applyHoldConfig);
        // pivot and margin are read once here: 0.9 + 0.1 = 1.0 with the defaults. The task is
        // cancelled once isFinished() holds.
        DelayedAction t = ((DelayedAction) action.repeat(-1, holdConfig.pivot + holdConfig.margin)).startIn(world);

        world.addTriggerIf(this::isHoldActive, () -> cancelAction(t));
    }

    /**
     * Reads timeout and pivot on each run, so changes to holdConfig after activation change the
     * press values but not the interval fixed in onActivate.
     */
    private void applyHoldConfig (DelayedAction t) {
        if (isFocusable(selected)) {
            pressKey(holdConfig.timeout, holdConfig.pivot);
        }
    }

    private boolean isHoldActive() {
        return isFinished();
    }

    private static void cancelAction(DelayedAction t) {
        t.cancel();
    }

    /**
     * True once the player is not running; as the condition of the trigger added in onConfirmUp,
     * it leads to finishHold re-enabling the controller.
     */
    private boolean isTraceIncomplete() {
        TracePlayer t = getTraceHandle();
        return !t.isRunning();
    }

    private void finishHold() {
        enable();
    }

    @Override
    public void setSelectedEntity(Entity entity) {
        super.setSelectedEntity(entity);
        // Auto move restarts on every selection, after the super call.
        startAutoMove();
    }

    /**
     * Defaults: timeout 100 and pivot 0.9 are passed to pressKey, and pivot plus margin, 1.0, is
     * the repeat interval.
     */
    public static class HoldConfig {
        public int timeout = 100;
        public float pivot = .9f;
        public float margin = .1f;
    }
}
