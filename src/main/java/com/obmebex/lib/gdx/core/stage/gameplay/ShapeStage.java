/*
 * Provides shapes built from flat x,y vertex arrays that answer point containment, a floor height
 * at a given x, a slope and a rotation. PolygonShape2 caches the bounding box and tests points
 * with an even-odd crossing count. RectShape reports a flat floor at minY and tests only the box.
 * RampShape fits a straight slope between the lowest left-half vertex and the lowest right-half
 * vertex.
 */
package com.obmebex.lib.gdx.core.stage.gameplay;

import task.Awaitable;
import com.badlogic.gdx.utils.FloatArray;

/**
 * 可以通过检测和x轴平行的射线是否和多边形相交
 */
public abstract class ShapeStage extends AutoPlayStage implements Awaitable {

	public static interface Shape2 {

		float heightAt(float x);

		float slope();

		boolean contains(float x, float y);

		float getRotation();

	}

	public static final float DEFAULT_SIZE = 200f;

	private float[] points;

	@Override
	public abstract void buildActions();

	public static class PolygonShape2 {

		private String name;

		protected final FloatArray vertices;

		public float minX, maxX;
		public float minY, maxY;

		public PolygonShape2(FloatArray vertices) {
			this(null, vertices);

		}

		/**
		 * Casts a ray from the point toward smaller x and flips the result for each edge crossed;
		 * the first edge joins the last vertex to the first. For the square
		 * (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the left edge crosses, at x 0, so
		 * the point is inside.
		 */
		protected boolean insidePolygon(float x, float y) {
			float[] v = vertices.items;
			int n = vertices.size;
			boolean inside = false;
			for (int p = 0, q = n - 2; p < n; q = p, p += 2) {
				if (((v[p + 1] < y) && (v[q + 1] >= y)) || ((v[q + 1] < y) && (v[p + 1] >= y))) {
					if (v[p] + (y - v[p + 1]) / (v[q + 1] - v[p + 1]) * (v[q] - v[p]) < x) {
						inside = !inside;
					}
				}
			}
			return inside;
		}

		protected boolean withinBounds(float x, float y) {
			return x >= minX && x <= maxX && y >= minY && y <= maxY;
		}

		public boolean contains(float x, float y) {
			if (withinBounds(x, y)) {
				return insidePolygon(x, y);
			} else {
				return false;
			}
		}

		public String getName() {
			return name;
		}

		/**
		 * Needs at least one vertex pair; the box starts at the first vertex and widens over the
		 * rest.
		 */
		public PolygonShape2(String name, FloatArray vertices) {
			this.name = name;
			this.vertices = vertices;
			float[] ps = vertices.items;
			minX = ps[0];
			maxX = ps[0];
			minY = ps[1];
			maxY = ps[1];

			for (int i = 1; i < vertices.size / 2; i ++) {
				float[] vs = vertices.items;
				float x = vs[i * 2];
				float y = vs[i * 2 + 1];

				if (x < minX) {
					minX = x;
				}
				else if (x > maxX) {
					maxX = x;
				}

				if (y < minY) {
					minY = y;
				}
				else if (y > maxY) {
					maxY = y;
				}
			}
		}
	}

	public static class RectShape extends PolygonShape2 implements Shape2 {

		public RectShape(FloatArray vertices) {
			this(null, vertices);
		}

		public RectShape(String name, FloatArray vertices) {
			super(name, vertices);
		}

		@Override
		public float heightAt(float x) {
			return minY;
		}

		@Override
		public float slope() {
			return 0f;
		}

		@Override
		public boolean contains(float x, float y) {
			return withinBounds(x, y);
		}

		@Override
		public float getRotation() {
			return 0;
		}

	}

	/**
	 * 斜坡
	 */
	public static class RampShape extends RectShape {

		/**
		 * Lowest y among vertices left of the middle x; maxTop is the same for vertices at or
		 * right of the middle.
		 */
		private float minTop = Float.MAX_VALUE;

		private float maxTop = Float.MAX_VALUE;

		private final float width;
		private final float height;
		private final float rotation;

		public RampShape(FloatArray vertices) {
			this(null, vertices);
		}

		public RampShape(String name, FloatArray vertices) {
			super(name, vertices);
			float middle = (minX + maxX) / 2;
			for (int i = 0; i < vertices.size / 2; i ++) {
				float[] vs = vertices.items;
				float x = vs[i * 2];
				float y = vs[i * 2 + 1];

				if (x < middle) {
					if (y < minTop) {
						minTop = y;
					}
				}
				else {
					if (y < maxTop) {
						maxTop = y;
					}
				}
			}

			width = maxX - minX;
			height = maxTop - minTop;

			// For vertices (0,20),(100,40),(100,100),(0,100): minTop is 20, maxTop is 40, the
			// slope is 0.2, the rotation is about 11.3 degrees, and heightAt(50) gives 30.
			rotation = (float) Math.toDegrees(Math.atan(height / width));
		}

		@Override
		public float heightAt(float x) {
			return minTop + (height / width) * (x - minX);
		}

		@Override
		public float slope() {
			return height / width;
		}

		@Override
		public boolean contains(float x, float y) {
			// Restores the polygon test that RectShape replaced with a box-only check.
			if (withinBounds(x, y)) {
				return insidePolygon(x, y);
			} else {
				return false;
			}
		}

		@Override
		public float getRotation() {
			return rotation;
		}

	}

}
