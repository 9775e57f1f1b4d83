/*
 * Traces Bezier paths by recording the drag as a polyline PathEntity piece, while progress along
 * the current curve only moves forward. A drag point within dragThreshold of the current snapped
 * point is appended and may advance progress, possibly onto the next curve. A point farther away
 * makes the stage entity tween back to the snapped point and ends the drag. On TV launches, init
 * registers a TVTraceIM over the current path's curves.
 */
package com.obmebex.lib.gdx.core.stage.curve;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.PathEntity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVTraceIM;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.List;

import app.config2.AppConfig;

public class PathCurveStage extends BaseCurveStage<PathCurveStage, PathEntity> {

	private static final float defaultDragThreshold = 50;

	/**
	 * Largest distance between the drag point and the current snapped point that still counts as
	 * following the path; it can be changed with setDragThreshold.
	 */
	private float dragThreshold = defaultDragThreshold;

	public PathCurveStage(JadeWorld world, List<List<BezierCurve>> paths, Entity background) {
		super(world, paths, background);
	}

	private List getPaths() {
		return getCurrentPathEntity().getCurves();
	}

	/**
	 * Caps progress at 1 and calls advancePoint on reaching it. For example, 0.9 plus 0.3 gives 1,
	 * which triggers advancePoint.
	 */
	private void advanceProgress(float deltaProgress) {
		if (progress + deltaProgress < 1) {
			progress += deltaProgress;
		} else {
			progress = 1;
		}

		if (progress == 1) {
			advancePoint();
		}
	}

	@Override
	public void updateEntityPosition() {
		// Follows the newest polyline point rather than a position on the curve.
		getEntity().setPosition(currentPiece.getPoint(currentPiece.getPointCount() - 1));
	}

	@Override
	public void setPieceProgress(BezierCurve curve, float progress) {
		// Appends a point to the polyline instead of setting a span, so repeated calls lengthen
		// the piece.
		currentPiece.appendPoint(curve.getPointAtUnclamped(progress));
	}

	@Override
	public PathEntity createPiece(BezierCurve curve, float progress, boolean left) {
		PathEntity piece = new PathEntity(getLineWidth());
		// When left is false, the new piece continues from currentPiece's last point, so
		// currentPiece must already hold at least one point.
		if (left) {
			piece.appendPoint(curve.getPointAtUnclamped(progress));
		} else {
			piece.appendPoint(currentPiece.getPoint(currentPiece.getPointCount() - 1));
		}
		return piece;
	}

	public PathCurveStage setDragThreshold(float threshold) {
		this.dragThreshold = threshold;
		return this;
	}

	@Override
	public void init() {
		super.init();

		if (AppConfig.launchType == LaunchType.TV) {
			TVTraceIM controller = new TVTraceIM(world3, getEntity(), this::getPaths);
			world3.putComponent(TVInputManager.class, controller);
		}
	}

	@Override
	protected void applySnap(float x, float y) {
		Vector2 currentSnap = currentPath.getPointAtUnclamped(progress);
		if (currentSnap.dst(x, y) > dragThreshold) {
			// Snap to the current point directly
			getEntity().disable();
			Vector2 snap = currentSnap;
			getEntity().tweenPosition(currentSnap, 0.25f).setCallback(new TweenCallback() {
				@Override
				public void onEvent(int type, BaseTween<?> source) {
					currentPiece.appendPoint(snap);
					updatePieceState();
					getEntity().enable();

					// If the tween ends on the path's last curve before progress reaches 1 and the
					// entity contains that curve's end point, the path is completed directly.
					if (progress < 1 // Not yet finish
							&& pointIndex == getPathEntities().get(pathIndex).getCurveCount() - 1 // last curve
							&& getEntity().containsVector(currentPath.getPointAtUnclamped(1))) {
						// Contain end snap
						setPieceProgress(currentPath, 1f);
						advancePath();
					}
				}
			});

			// Runs immediately, before the tween callback fires.
			onDragFinish(x, y);
			Plugins.touchHandler.playFeedback();
		} else {
			currentPiece.appendPoint(new Vector2(x, y));
			updatePieceState();
			onDragUpdate(x, y);

			float currentProgress = currentPath.locate(new Vector2(x, y));
			Vector2 proposedSnap = currentPath.getPointAtUnclamped(currentProgress);

			// get next curve
			BezierCurve nextCurve = null;
			Vector2 nextSnap = null;
			float nextProgress = 0;
			if (pointIndex + 1 < getPathEntities().get(pathIndex).getCurveCount()) {
				nextCurve = getPathEntities().get(pathIndex).getCurve(pointIndex + 1);
				nextProgress = nextCurve.locate(new Vector2(x, y));
				nextSnap = nextCurve.getPointAtUnclamped(nextProgress);
			}

			// With no next curve, or when the current curve is at least as close, progress moves
			// only forward.
			if (nextSnap == null || proposedSnap.dst(x, y) <= nextSnap.dst(x, y)) {
				if (currentProgress > progress) {
					advanceProgress(currentProgress - progress);
				}
			} else {
				// Completes the current curve first; reaching 1 triggers advancePoint.
				// nextProgress is then added to whatever progress advancePoint leaves. Example:
				// 0.7 becomes 1, then 0.15 is added.
				advanceProgress(1 - progress);
				advanceProgress(nextProgress);
			}
		}

		// Runs after both branches, including the tween branch, before the callback fires.
		clearSnap();
	}
}
