/*
 * Turns drag positions into forward progress along the current path's Bezier curves, switching to
 * the next curve when the drag is nearer to it. Traced progress is shown by raising the end
 * parameter of a BezierCurveEntity piece. On TV launches, init creates a TVTraceIM bound to the
 * stage entity, registers it as the world's TVInputManager, and advancePath stops its tracer once
 * a path is done. tvController exists only after init has run under a TV launch.
 */
package com.obmebex.lib.gdx.core.stage.curve;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierCurveEntity;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVTraceIM;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.List;

import app.config2.AppConfig;

/**
 * Trace a number of curves by dragging along them.
 */
public class BezierCurveStage extends BaseCurveStage<BezierCurveStage, BezierCurveEntity> {

    /**
     * Null unless init ran with a TV launch type. advancePath uses it only under the same check,
     * and trySelect is only reached through the focus listener that init sets.
     */
    private TVTraceIM tvController;

    public BezierCurveStage(JadeWorld world, List<List<BezierCurve>> paths, Entity background) {
        super(world, paths, background);
    }

    /**
     * Passed as a method reference, so it returns the curves of whichever path entity is current
     * when it is invoked.
     */
    private List getPaths() {
        return getCurrentPathEntity().getCurves();
    }

    /**
     * Moves the tracer only when the entity is not already traced and the controller reports it as
     * focusable.
     */
    private void trySelect(Entity entity) {
        if (tvController.getTraceEntity() != entity && tvController.isFocusable(entity)) {
            tvController.moveToEntity(entity);
        }
    }

    @Override
    public void advancePath() {
        super.advancePath();
        // stop moving immediately after drawing a curve
        if (AppConfig.launchType == LaunchType.TV) {
            tvController.stopTracer();
        }
    }

    @Override
    protected void setPieceProgress(BezierCurve curve, float progress) {
        // Only end moves. start keeps the value createPiece gave it, so the piece spans the curve
        // from start to end.
        currentPiece.end = progress;
    }

    @Override
    protected BezierCurveEntity createPiece(BezierCurve curve, float progress, boolean left) {
        // A new piece is empty. For progress 0.3 both start and end are 0.3, and later
        // setPieceProgress calls widen it.
        BezierCurveEntity piece = new BezierCurveEntity(curve);
        piece.start = progress;
        piece.end = progress;
        return piece;
    }

    @Override
    public void init() {
        super.init();
        if (AppConfig.launchType == LaunchType.TV) {
            Entity target = getEntity();
            // target is captured once so the focus listener always tries to select this same
            // entity.
            tvController = new TVTraceIM(Plugins.touchHandler.getWorld(), getEntity(), this::getPaths);
            tvController.setFocusListener(() -> trySelect(target));
            tvController.setDefaultEntity(target);
            tvController.blockKeys();
            Plugins.touchHandler.getWorld().putComponent(TVInputManager.class, tvController);
        }
    }

    @Override
    protected void applySnap(float x, float y) {
        // Projects the drag point onto the current curve and measures how far it lies from that
        // projection.
        float currentProgress = currentPath.locate(new Vector2(x, y));
        float currentDistant = currentPath.getPointAtUnclamped(currentProgress).dst(x, y);

        BezierCurve suggestedCurve = currentPath;
        float suggestedProgress = currentProgress;

        // near the end of current branch
        if (progress >= 0.8f && pointIndex + 1 < getPathEntities().get(pathIndex).getCurveCount()) {

            // Only reached when progress is at least 0.8 and the same path entity has a following
            // curve.
            BezierCurve nextCurve = getPathEntities().get(pathIndex).getCurve(pointIndex + 1);
            float nextProgress = nextCurve.locate(new Vector2(x, y));

            // Keeps a jump close to the start of the next curve. For example, a located 0.6
            // becomes 0.2, and the distance is then measured from that clamped point, which makes
            // a switch less likely.
            if (nextProgress > 0.2f) {// only close to the begining  of the next curve
                nextProgress = 0.2f;
            }

            float nextDistance = nextCurve.getPointAtUnclamped(nextProgress).dst(x, y);

            // Ties favour the next curve.
            if (currentDistant >= nextDistance) {// next curve is at least as close
                suggestedProgress = nextProgress;
                suggestedCurve = nextCurve;
            }
        }

        // if there is a suggestion or forward drag
        if (suggestedCurve != currentPath || suggestedProgress > progress) {
            moveAlongPath(getPathEntities().get(getPathIndex()), suggestedCurve, suggestedProgress);
            onDragUpdate(x, y);

            // Checked after moveAlongPath and onDragUpdate, so it sees the updated progress and
            // pointIndex. Only an exact 1 on the last curve finishes the path.
            if (progress == 1 && pointIndex == getPathEntities().get(getPathIndex()).getCurveCount() - 1) {
                advancePath();
            }
        }
    }
}
