/*
 * Tween equation whose rate moves linearly from start to end, divided by their average so that
 * compute(0) is 0 and compute(1) is 1.
 */
package app.tween2;

import aurelienribon.tweenengine.TweenEquation;

public class QuadraticEase extends TweenEquation {
	private final float startValue;
	private final float endValue;
	private final float midpoint;

	public QuadraticEase(float start, float end) {
		this.startValue = start;
		this.endValue = end;
		this.midpoint = (start + end) / 2.0f;
	}

	@Override
	public float compute(float t) {
		// Start 0 and end 2 give t squared, so 0.5 returns 0.25; a start plus end of zero yields
		// Infinity or NaN.
		return (this.startValue + (this.endValue - this.startValue) * 0.5f * t) * t / this.midpoint;
	}
}
