/*
 * Trace-hold controller bound to one target entity that plays Bézier paths with a TracePlayer
 * following the target. Enter on the selected target records the start time, presses the target,
 * hides the indicator and resumes the player. If the player is idle and the supplier returns a
 * path unlike the last one played, that path starts, and a trigger calls pauseTrace once the
 * target is disabled or playback ends. Enter on anything else uses the inherited handling, and
 * auto-move is off so the selection stays put.
 */
package com.obmebex.gdx.tv.manager;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.lib.gdx.core.trace.TracePlayer;

import java.util.List;

import functional.SupplierEx;

/**
 * TV追踪输入
 */
public class TVTraceIM extends TraceHoldController {

    /** 目标实体 */
    private Entity target;

    /** 路径 */
    private SupplierEx<List<BezierCurve>> pathSupplier;

    /** 描画执行器 */
    private TracePlayer tracer;

    /** 记录上一次描画的点 */
    private List<BezierCurve> lastPoints;

    /**
     * World elapsed time at the last enter on the target, returned by getStartTime.
     */
    private float startTime;

    public TVTraceIM(JadeWorld world, Entity target, SupplierEx<List<BezierCurve>> pathSupplier) {
        super(world);
        this.target = target;
        this.pathSupplier = pathSupplier;
        this.tracer = new TracePlayer(world);
        tracer.setFollowEntity(target);
        setFocusTriggerEnabled(true);
        setAutoMoveEnabled(false);
    }

    @Override
    public void onHoldStart(Entity e) {

    }

    @Override
    public Entity getTraceEntity() {
        return target;
    }

    @Override
    public float getStartTime() {
        return startTime;
    }

    @Override
    public boolean onEnterPressed() {
        Entity e = selected;
        if (e == null || e != getTraceEntity()) {
            return super.onEnterPressed();
        }

        startTime = world.getElapsedTime();

        return updateTrace();
    }

    private boolean updateTrace() {
        // A disabled target still consumes enter but starts nothing.
        if (!target.isEnabled()) {
            return true;
        }

        world.pressEntity(target);
        hideIndicator();

        tracer.resume();

        if (!tracer.isRunning()) {
            List<BezierCurve> points = pathSupplier.get();

            // An equal path is not replayed; handled is reset only when a new path starts.
            if (lastPoints == null || !lastPoints.equals(points)) {
                tracer.playBezierPath(points, null);

                world.createTrigger(
                        this::shouldStopTrace,
                        this::onTraceStopped
                );
                lastPoints = points;
                handled = false;
            }
        }

        return true;
    }

    private boolean shouldStopTrace() {
        return !target.isEnabled() || !tracer.isRunning();
    }

    private void onTraceStopped() {
        pauseTrace();
    }

    @Override
    public TracePlayer getTraceHandle() {
        return tracer;
    }

    public void stopTracer() {
        tracer.stop();
    }
}
