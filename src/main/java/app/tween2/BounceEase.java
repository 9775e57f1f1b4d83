package app.tween2;

import aurelienribon.tweenengine.TweenEquation;

/**
 * A bounce easing whose bounces lose height by a given ratio (the served Bounce equations have a
 * fixed profile). type: 0 in, 1 out, 2 in-out; elasticity: height of each bounce relative to the
 * one before (0.5 halves it).
 */
public class BounceEase extends TweenEquation {

	public static final int IN = 0;
	public static final int OUT = 1;
	public static final int INOUT = 2;

	private static final int BOUNCES = 4;

	private final int type;
	private final float elasticity;

	public BounceEase(int type, float elasticity) {
		this.type = type;
		this.elasticity = Math.max(0f, Math.min(elasticity, 0.99f));
	}

	@Override
	public float compute(float t) {
		switch (type) {
			case IN:
				return 1 - out(1 - t);
			case INOUT:
				return t < 0.5f ? (1 - out(1 - t * 2)) / 2 : out(t * 2 - 1) / 2 + 0.5f;
			default:
				return out(t);
		}
	}

	/**
	 * A fall of height 1 (time 1 with unit gravity), then bounces of heights r, r^2, ..., each
	 * taking 2 * sqrt(height); the time is scaled so the whole runs in [0, 1].
	 */
	private float out(float t) {
		float total = 1;
		for (int i = 1; i <= BOUNCES; i++) {
			total += 2 * (float) Math.sqrt(Math.pow(elasticity, i));
		}
		float s = t * total;
		if (s < 1) {
			return s * s;
		}
		float start = 1;
		for (int i = 1; i <= BOUNCES; i++) {
			float peak = (float) Math.pow(elasticity, i);
			float half = (float) Math.sqrt(peak);
			if (s < start + 2 * half) {
				float u = s - start - half;
				return 1 - (peak - u * u);
			}
			start += 2 * half;
		}
		return 1;
	}

	@Override
	public String toString() {
		return "BounceEase";
	}
}
