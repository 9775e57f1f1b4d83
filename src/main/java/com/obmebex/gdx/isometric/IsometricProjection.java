/*
 * Maps 3D grid coordinates to 2D screen points: each of x and y is turned by its own angle in
 * radians, z adds straight to the vertical, and the sum is offset from a stored origin with the
 * vertical part subtracted. depth gives an integer sort key for drawing order.
 */
package com.obmebex.gdx.isometric;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * 2.5d/isometric projection toolkit
 */
public class IsometricProjection {

	private Vector2 origin;

	private float angleX;

	private float angleY;

	public IsometricProjection(float x, float y, float angleX, float angleY) {
		this(new Vector2(x, y), angleX, angleY);
	}

	public IsometricProjection(Vector2 origin, float angleX, float angleY) {
		this.origin = origin;
		this.angleX = angleX;
		this.angleY = angleY;
	}

	/**
	 * 获得绘制深度ID
	 */
	public int depth(Vector3 vector) {
		// Example: (10, 20, 1) gives 3000 - 10 - 20 + 1000 = 3970; one z step outweighs large x
		// and y changes, and the cast truncates toward zero.
		return (int) (3000 - vector.x - vector.y + vector.z * 1000);
	}

	public Vector2 getOrigin() {
		return origin;
	}

	public Vector2 project(float x, float y, float z) {
		float projectionX = (float) (x * Math.cos(angleX) + y * Math.cos(angleY));
		float projectionY = (float) (x * Math.sin(angleX) + y * Math.sin(angleY)) + z;
		return new Vector2(origin.x + projectionX, origin.y - projectionY);
	}

	public Vector2 project2D(Vector2 vector) {
		return project(vector.x, vector.y, 0);
	}

	public Vector2 project3D(Vector3 vector) {
		return project(vector.x, vector.y, vector.z);
	}

}
