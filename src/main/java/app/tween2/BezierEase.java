/*
 * Tween equation shaped by a cubic Bezier from (0,0) to (1,1) through two given control points;
 * compute bisects the curve parameter until x is within TOLERANCE of t and returns that point's y.
 */
package app.tween2;

import aurelienribon.tweenengine.TweenEquation;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Bezier;
import com.obmebex.gdx.shape.bezier.BezierCurve;

public class BezierEase extends TweenEquation {
	private static final float TOLERANCE = 0.0001f;
	private Bezier<Vector2> curve;
	/**
	 * Scratch point overwritten by every compute call.
	 */
	private Vector2 point = new Vector2();

	public BezierEase(float x1, float y1, float x2, float y2) {
		this.curve = new BezierCurve(new Vector2(0f, 0f), new Vector2(x1, y1), new Vector2(x2, y2), new Vector2(1f, 1f));
	}

	@Override
	public float compute(float t) {
		float low = 0f;
		float high = 1f;
		float guess = t;
		float diff;

		// Bisect on the curve parameter until the curve's x matches t
		while (true) {
			curve.valueAt(point, guess);

			diff = Math.abs(point.x - t);
			if (diff < TOLERANCE) {
				return point.y;
			} else {
				// Assumes x rises with the parameter. Controls (0.25,0.1) and (0.75,0.9) with t
				// 0.5 hit x 0.5 at once and return 0.5.
				if (point.x > t) {
					high = guess;
				} else {
					low = guess;
				}

				guess = (low + high) / 2;
			}
		}
	}
}
