/*
 * Links paths whose endpoints lie within 10 units of each other, so a drag can flow from one path
 * into a connected one. During a drag, each point is snapped to the closest of the current curve
 * and its neighbours. Neighbours are the next or previous curve within the same path; at a path's
 * end or start, they are taken from the forward, leading and sibling lists that init stores on
 * each path with put. Pieces are BezierCurveEntity spans whose end is moved by setPieceProgress.
 * On TV launches, init registers a TVOrbitIM as the world's TVInputManager, and every path entity
 * is hidden at the end of init.
 */
package com.obmebex.lib.gdx.core.stage.curve;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierCurveEntity;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVOrbitIM;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;

/**
 * Trace a number of linked paths by dragging along them. Paths whose ends meet are connected.
 */
public class LinkedPathCurveStage extends BaseCurveStage<LinkedPathCurveStage, BezierCurveEntity> {

	/**
	 * These are keys for neighbour lists that init stores on each path with put.
	 */
	private static final String SIBLING_PATHS = "sibling_paths";
	/**
	 * Paths whose first curve starts within 10 units of this path's last curve end. Siblings are
	 * paths whose first curve starts within 10 units of this path's first curve start.
	 */
	private static final String FORWARD_PATHS = "forward_paths";
	/**
	 * Paths whose last curve ends within 10 units of this path's first curve start.
	 */
	private static final String LEADING_PATHS = "leading_paths";

	public LinkedPathCurveStage(JadeWorld world, List<List<BezierCurve>> paths, Entity background) {
		super(world, paths, background);
	}

	@Override
	protected void setPieceProgress(BezierCurve curve, float progress) {
		// Only end moves. start stays at the value createPiece set.
		currentPiece.end = progress;
	}

	@Override
	protected BezierCurveEntity createPiece(BezierCurve curve, float progress, boolean left) {
		BezierCurveEntity piece = new BezierCurveEntity(curve);
		// start and end are equal, so the piece begins with zero length at the given parameter.
		piece.start = progress;
		piece.end = progress;
		return piece;
	}

	@Override
	public void init() {
		super.init();
		if (AppConfig.launchType == LaunchType.TV) {
			TVOrbitIM controller = new TVOrbitIM(world3, getEntity());
			world3.putComponent(TVInputManager.class, controller);
		}

		// load all connected paths
		for (BezierPathEntity path : getPathEntities()) {
			// Each list is built by scanning every path. The identity check keeps a path from
			// being linked to itself even when its own end meets its start.
			List<BezierPathEntity> forwardPaths = new ArrayList<>();
			for (BezierPathEntity otherPath : getPathEntities()) {
				// Example: A ends at (100,50) and B starts at (105,50). The distance is 5, below
				// 10, so B joins A's forward list; when B is processed, A joins B's leading list.
				if (otherPath != path && otherPath.getFirstCurve().start.dst(path.getLastCurve().end) < 10) {
					// connect forward
					forwardPaths.add(otherPath);
				}
			}
			path.put(FORWARD_PATHS, forwardPaths);

			List<BezierPathEntity> leadingPaths = new ArrayList<>();
			for (BezierPathEntity otherPath : getPathEntities()) {
				if (otherPath != path && otherPath.getLastCurve().end.dst(path.getFirstCurve().start) < 10) {
					// leading
					leadingPaths.add(otherPath);
				}
			}
			path.put(LEADING_PATHS, leadingPaths);

			// Siblings share a start point, so near a path's start the drag can switch onto
			// another branch leaving from the same spot.
			List<BezierPathEntity> siblingPaths = new ArrayList<>();
			for (BezierPathEntity otherPath : getPathEntities()) {
				if (otherPath != path && otherPath.getFirstCurve().start.dst(path.getFirstCurve().start) < 10) {
					// sibling starting points
					siblingPaths.add(otherPath);
				}
			}
			path.put(SIBLING_PATHS, siblingPaths);
		}

		// Runs after all links are stored; the lists keep references to the hidden entities.
		getPathEntities().forEachElement(Entity::hide);
	}

	@Override
	protected void applySnap(float x, float y) {
		BezierCurve suggestedCurve = currentPath;
		BezierPathEntity suggestedPathEntity = getPathEntities().get(pathIndex);
		float currentProgress = suggestedCurve.locate(new Vector2(x, y));
		float suggestedProgress = currentProgress;
		// The current curve is the baseline that any neighbour must strictly beat.
		float suggestedDistance = suggestedCurve.getPointAtUnclamped(currentProgress).dst(x, y);

		// collect all adjacent (curve, pathEntity)
		List<BezierCurve> adjacentCurves = new ArrayList<>();
		List<BezierPathEntity> adjacentEntities = new ArrayList<>();
		{
			BezierPathEntity currentEntity = getPathEntities().get(pathIndex);
			// forward
			if (progress >= 0.8f) {
				if (pointIndex + 1 < currentEntity.getCurveCount()) {
					adjacentCurves.add(currentEntity.getCurve(pointIndex + 1));
					adjacentEntities.add(currentEntity);
				} else {// is the end of the curve
					// These lists exist only because init stored them, so applySnap depends on
					// init having run.
					List<BezierPathEntity> forwardPaths = currentEntity.get(FORWARD_PATHS);
					for (BezierPathEntity forwardPath : forwardPaths) {
						adjacentCurves.add(forwardPath.getFirstCurve());
						adjacentEntities.add(forwardPath);
					}
				}
			}

			// backward
			if (progress <= 0.2f) {
				// At progress 0.2 or less, the candidate is the previous curve. On the first
				// curve, the candidates are instead the last curves of leading paths and the first
				// curves of sibling paths.
				if (pointIndex - 1 >= 0) {
					adjacentCurves.add(currentEntity.getCurve(pointIndex - 1));
					adjacentEntities.add(currentEntity);
				} else {
					List<BezierPathEntity> leadingPaths = currentEntity.get(LEADING_PATHS);
					for (BezierPathEntity leadingPath : leadingPaths) {
						adjacentCurves.add(leadingPath.getLastCurve());
						adjacentEntities.add(leadingPath);
					}
					List<BezierPathEntity> siblingPaths = currentEntity.get(SIBLING_PATHS);
					for (BezierPathEntity siblingPath : siblingPaths) {
						adjacentCurves.add(siblingPath.getFirstCurve());
						adjacentEntities.add(siblingPath);
					}
				}
			}
		}


		// Candidates are checked in the order they were added, and only a strictly smaller
		// distance replaces the suggestion, so ties keep the earlier choice.
		for (int i = 0; i < adjacentCurves.size(); i++) {
			BezierCurve adjacentCurve = adjacentCurves.get(i);

			float adjacentProgress = adjacentCurve.locate(new Vector2(x, y));
			Vector2 adjacentSnap = adjacentCurve.getPointAtUnclamped(adjacentProgress);
			float adjacentDistance = adjacentSnap.dst(x, y);
			if (adjacentSnap.dst(x, y) < suggestedDistance) {
				suggestedCurve = adjacentCurve;
				suggestedProgress = adjacentProgress;
				suggestedDistance = adjacentDistance;
				suggestedPathEntity = adjacentEntities.get(i);
			}
		}

		// Called with no forward check, so the snap can move back along the current curve or onto
		// an earlier curve or a leading path.
		moveAlongPath(suggestedPathEntity, suggestedCurve, suggestedProgress);
		onDragUpdate(x, y);
	}
}
