/*
 * Keeps a moving point inside a playable region and moves the camera after it. The region is given
 * either as valid polygons the point must stay in or as invalid polygons it must stay out of; only
 * one kind may be set, and each setter throws if the other kind is already there. Each setter also
 * stores a map of overlapping polygons, which constrainToAreas uses to snap an outside point to
 * the nearest edge among a polygon and its neighbours. The chosen valid polygon is kept in
 * currentArea between calls.
 */
package com.obmebex.lib.gdx.core.stage.gameplay;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.util.MathUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AreaStage extends AutoPlayStage {

	private List<Polygon> validAreas;
	private List<Polygon> invalidAreas;
	/**
	 * Maps each polygon to the polygons it intersects; constrainToAreas reads the list for
	 * currentArea or for the invalid polygon holding the point, so every such polygon needs an
	 * entry.
	 */
	private Map<Polygon, List<Polygon>> neighbors;

	private Rectangle boundary;

	/**
	 * Valid polygon the point was last placed in or snapped to; the search for the nearest edge
	 * starts from it.
	 */
	private Polygon currentArea;

	private OrthographicCamera camera;
	private Rectangle clampArea;

	// 构建一个邻接图
	private Map<Polygon, List<Polygon>> buildNeighborMap(List<Polygon> list) {
		// Checks every ordered pair, so n polygons cost n*(n-1) intersection tests, and every
		// polygon gets an entry, possibly an empty list.
		Map<Polygon, List<Polygon>> result = new HashMap<>();
		for (int i = 0; i < list.size(); i++) {
			List<Polygon> neighbors = new ArrayList<>();
			for (int j = 0; j < list.size(); j++) {
				if (j != i && ShapeIntersections.polygonIntersectsPolygon(list.get(i), list.get(j))) {
					neighbors.add(list.get(j));
				}
			}
			result.put(list.get(i), neighbors);
		}
		return result;
	}

	/**
	 * 设置有效区域
	 */
	public void setValidAreas(List<Polygon> validAreas) {
		setValidAreas(validAreas, null);
	}

	/**
	 * 设置有效区域，同时设置领域
	 */
	public void setValidAreas(List<Polygon> validAreas, Map<Polygon, List<Polygon>> neighbors) {
		if (this.invalidAreas != null) {
			throw new UnsupportedOperationException("Cannot set valid areas when invalid areas are already set");
		}
		this.validAreas = validAreas;

		// A caller-supplied map skips the pairwise build but must hold an entry for every polygon
		// in the list.
		if (neighbors == null) {
			this.neighbors = buildNeighborMap(validAreas);
		} else {
			this.neighbors = neighbors;
		}
	}

	/**
	 * 设置无效区域
	 */
	public void setInvalidAreas(List<Polygon> invalidAreas) {
		setInvalidAreas(invalidAreas, null);
	}

	/**
	 * 设置无效区域，同时设置邻接领域
	 *
	 * @param invalidAreas  无效区域
	 * @param neighbors 邻接领域
	 */
	public void setInvalidAreas(List<Polygon> invalidAreas, Map<Polygon, List<Polygon>> neighbors) {
		if (this.validAreas != null) {
			throw new UnsupportedOperationException("Cannot set invalid areas when valid areas are already set");
		}
		this.invalidAreas = invalidAreas;
		if (neighbors == null) {
			this.neighbors = buildNeighborMap(invalidAreas);
		} else {
			this.neighbors = neighbors;
		}
	}

	/**
	 * 设置边界
	 */
	public void setBoundary(Rectangle boundary) {
		this.boundary = boundary;
	}

	private static boolean inValidArea(Vector2 v, Polygon p) {
		if (p.contains(v)) {
			return true;
		}
		return false;
	}

	private static boolean inInvalidArea(Vector2 v, Polygon p) {
		if (p.contains(v)) {
			return true;
		}
		return false;
	}

	/**
	 * 约束到区域中
	 */
	public Vector2 constrainToAreas(Vector2 v) {
		// Clamps the argument vector itself, so the caller's vector is changed even though a new
		// vector is returned.
		if (boundary != null) {
			v.x = MathUtil.clamp(v.x, boundary.x, boundary.x + boundary.width);
			v.y = MathUtil.clamp(v.y, boundary.y, boundary.y + boundary.height);
		}
		Vector2 r = new Vector2();
		if (validAreas != null) {
			// When polygons overlap, the first one in list order that contains the point wins.
			Polygon inside = validAreas.stream().filter(p -> inValidArea(v, p)).findFirst().orElse(null);
			if (inside != null) {
				r.set(v);
				currentArea = inside;
			} else {
				Vector2 nearest = ShapeUtils.nearestPointOnPolygon(v, currentArea);
				float shortest = nearest.dst(v);
				Polygon choice = currentArea;
				List<Polygon> ns = neighbors.get(currentArea);
				// Strict less-than keeps currentArea on ties; for example, a point 3 units outside
				// currentArea and 5 units from a neighbour snaps back to currentArea's edge.
				for (int i = 0; i < ns.size(); i++) {
					Vector2 n2 = ShapeUtils.nearestPointOnPolygon(v, ns.get(i));
					float s2 = n2.dst(v);
					if (s2 < shortest) {
						shortest = s2;
						choice = ns.get(i);
						nearest = n2;
					}
				}
				r.set(nearest);
				currentArea = choice;
			}
		} else {
			Polygon inside = invalidAreas.stream().filter(p -> inInvalidArea(v, p)).findFirst().orElse(null);
			if (inside == null) {
				r.set(v);
			} else {
				Vector2 nearest = ShapeUtils.nearestPointOnPolygon(v, inside);
				float shortest = nearest.dst(v);
				List<Polygon> ns = neighbors.get(inside);
				for (int i = 0; i < ns.size(); i++) {
					Vector2 n2 = ShapeUtils.nearestPointOnPolygon(v, ns.get(i));
					float s2 = n2.dst(v);
					// A neighbour's nearest point counts only if it lies outside the polygon that
					// holds the point, so the result is not pushed back into it.
					if (s2 < shortest && !inside.contains(n2)) {
						shortest = s2;
						nearest = n2;
					}
				}
				r.set(nearest);
			}
		}
		return r;
	}

	public Polygon getCurrentArea() {
		return currentArea;
	}

	public void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}

	public void setClampArea(Rectangle clampArea) {
		this.clampArea = clampArea;
	}

	/**
	 * 设置镜头移动
	 */
	public void moveCamera(Vector2 v) {
		if (camera == null) {
			camera = world3.getCamera();
		}
		Vector2 newPos = new Vector2();
		// Clamps each axis to the rectangle, edges included; for example, with x 0 and width 100,
		// a target x of 150 becomes 100 and -20 becomes 0.
		if (clampArea != null) {
			if (v.x < clampArea.x) {
				newPos.x = clampArea.x;
			} else if (v.x > clampArea.x + clampArea.width) {
				newPos.x = clampArea.x + clampArea.width;
			} else {
				newPos.x = v.x;
			}
			if (v.y < clampArea.y) {
				newPos.y = clampArea.y;
			} else if (v.y > clampArea.y + clampArea.height) {
				newPos.y = clampArea.y + clampArea.height;
			} else {
				newPos.y = v.y;
			}
		} else {
			newPos.x = v.x;
			newPos.y = v.y;
		}
		camera.position.set(newPos, 0f);
	}

}
