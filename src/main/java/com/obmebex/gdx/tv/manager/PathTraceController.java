/*
 * Plays a trace for the selection when it is a TraceControlEntity. Enter records the world's
 * elapsed time as the start time, then runs the entity's TracePlayer over its stroke marks while
 * following and pressing the entity. TraceHoldController reads the start time and the player
 * through the overridden getters to handle holds and releases. A trigger stops the player once the
 * entity is disabled.
 */
package com.obmebex.gdx.tv.manager;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ObjectList;
import com.obmebex.lib.gdx.core.trace.TraceControlEntity;
import com.obmebex.lib.gdx.core.trace.TracePlayer;

import java.util.Arrays;

public class PathTraceController extends TraceHoldController {

    private static final float PIXELS_PER_SECOND = 250f;

    /**
     * World elapsed time at the last enter on the trace entity; onConfirmUp in the base class
     * compares the time since then with holdThreshold.
     */
    private float startTime;

    public PathTraceController (JadeWorld world) {
        super(world);
        setFocusTriggerEnabled(true);
        setAutoMoveEnabled(false);
    }

    @Override
    public Entity getTraceEntity() {
        // Any other selection, or none, yields null, so the base class's selected ==
        // getTraceEntity() checks fail.
        if (selected instanceof TraceControlEntity) {
            return selected;
        }
        return null;
    }

    @Override
    public float getStartTime() {
        return startTime;
    }

    @Override
    public TracePlayer getTraceHandle() {
        if (selected instanceof TraceControlEntity) {
            TraceControlEntity trace = (TraceControlEntity)selected;
            return trace.getTracer();
        }

        return null;
    }

    @Override
    public void onHoldStart(Entity selected) {
        // Shows the indicator only for an entity still in the world and enabled; handleTraceEvent
        // calls this right after it may have disabled an entity outside the world.
        if (world.getAllEntities().contains(selected) && selected.isEnabled()) {
            showIndicator();
        }
    }

    @Override
    public boolean onEnterPressed() {
        // startTime is set before runTrace, and runTrace always returns true, so the super handler
        // runs only when the selection is not the trace entity.
        if (selected != null && selected == getTraceEntity()) {
            startTime = world.getElapsedTime();
            if (runTrace()) {
                return true;
            }
        }

        return super.onEnterPressed();
    }

    public boolean runTrace() {
        TraceControlEntity e = (TraceControlEntity)getTraceEntity();
        // A disabled selection consumes the key without starting or resuming anything.
        if (!selected.isEnabled()) {
            return true;
        }

        TracePlayer t = getTraceHandle();

        t.setFollowEntity(e);
        world.pressEntity(e);
        hideIndicator();

        // resume comes first; only if the player is still not running afterwards is a fresh
        // playback started from the stroke marks.
        t.resume();

        if (!t.isRunning()) {
            t.playPoints(Arrays.asList(e.getStrokeMarks()), null);
            // Each fresh playback adds a trigger that stops the player once the entity is
            // disabled.
            world.addTriggerIf(() -> !e.isEnabled(), () -> t.stop());

            // Clearing handled lets the next confirm-hold in the base class run its start logic
            // again.
            handled = false;
        }

        return true;
    }

    private void buildPathTween() {
        TraceControlEntity e = (TraceControlEntity)selected;
        final Vector2[] marks = e.getStrokeMarks();
        
        Timeline t = Timeline.createSequence();

        new ObjectList<>(marks).forEachPosition((param, input) -> addSegmentTween(marks, t, param, input));

        world.pressEntity(e);
        e.disable();
        clearSelection();

        t.startIn(world.getActionTarget()).onComplete(() -> resetAndFinish(e));
    }

    private void setInterpolatedPosition (Vector2 from, Vector2 to, float percentage) {
        Vector2 a = from.cpy();
        a.mulAdd(to, percentage);
        world.dragTo(a);
    }

    private void addSegmentTween (Vector2[] marks, Timeline t, Vector2 point, int index) {
        if (index == 0) {
            return;
        }

        Vector2 from = marks[index - 1];
        Vector2 to = marks[index].cpy().sub(from);

        t.push(Tween.to(new FloatObject().setListener((currentPercent) -> setInterpolatedPosition(from, to, currentPercent)),
                2001, (to.len() / PIXELS_PER_SECOND)).target(1).ease(Linear.INOUT));
    }

    private void resetAndFinish(TraceControlEntity e) {
        onBackHook();
        world.dragToEntity(e);

        e.enable();
        startAutoMove();
    }
}
