/*
 * Degree-based angle helpers over libGDX vectors; several mirror the y axis, apply a library angle
 * or rotation, and mirror back, so each returns the same angle or rotation as the unmirrored call
 * would.
 */
package app.geometry2;

import com.badlogic.gdx.math.Vector2;

public class AngleMath {

	/**
	 * The library's [0,360) angle of the mirrored vector, negated, lies in (-360,0]; adding 360
	 * below -180 maps it to (-180,180]. Example (0,1): 270, then -270, then 90.
	 */
	public static float angleOf(Vector2 vector) {
		Vector2 flipped = new Vector2(vector.x, -vector.y);
		float out = -flipped.angle();
		if (out > 180.0f) {
			out = out - 360.0f;
		} else if (out < -180.0f) {
			out = out + 360.0f;
		}
		return out;
	}

	// out between -180 to 180
	public static float angleDifference(Vector2 source, float target) {
		// Source angle 350 with target 10 gives 340, which wraps to -20; target 1000 gives -650,
		// reduced by remainder to -290, then 70.
		float diff = source.angle() - target;
		if (diff > 360.0f || diff < -360.0f) {
			diff = diff % 360.0f;
		}
		if (diff > 180.0f) {
			diff -= 360.0f;
		} else if (diff < -180.0f) {
			diff += 360.0f;
		}
		return diff;
	}

	public static float angleBetween(Vector2 v1, Vector2 v2) {
		Vector2 fV1 = new Vector2(v1.x, -v1.y);
		Vector2 fV2 = new Vector2(v2.x, -v2.y);
		// Mirroring both vectors keeps the angle's size and reverses its turning direction.
		return fV1.angle(fV2);
	}

	public static float cosDegrees(float degrees) {
		return (float) Math.cos(Math.toRadians(degrees));
	}

	public static Vector2 rotate(Vector2 in, float deg) {
		Vector2 out = new Vector2(in.x, -in.y);
		// Mirroring, rotating by -deg and mirroring back equals rotating by +deg: (1,0) at 90
		// becomes (0,1), and in is left unchanged.
		out.rotate(-deg);
		return new Vector2(out.x, -out.y);
	}

	public static Vector2 rotateAround(Vector2 in, Vector2 center, float deg) {
		// The offset from center is rotated the same way and re-added: (2,1) around (1,1) by 90
		// gives (1,2).
		Vector2 out = in.cpy().sub(center);
		Vector2 rotatingVector = new Vector2(out.x, -out.y).rotate(-deg);

		out = new Vector2(rotatingVector.x, -rotatingVector.y).add(center);
		return out;
	}

	public static float sinDegrees(float degrees) {
		return (float) Math.sin(Math.toRadians(degrees));
	}

}
