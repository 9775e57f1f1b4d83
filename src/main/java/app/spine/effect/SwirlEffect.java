/*
 * Twists Spine skeleton vertices around a centre taken from the skeleton position plus an offset.
 * begin() fixes that centre, then transform() rotates each vertex lying closer than radius by an
 * angle that grows toward the centre. Radius, angle, offsets and the easing curve are set through
 * setters. angle starts at 0, so nothing turns until setAngle() is called.
 */
package app.spine.effect;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Interpolation;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.utils.SpineUtils;

public class SwirlEffect implements SkeletonRenderer.VertexEffect {

	private float radius;
	private float angle;
	private float offsetX;
	private float offsetY;

	/**
	 * Set in begin() from the bone position plus the offsets. transform() uses the last values, so offset
	 * changes apply from the next begin().
	 */
	private float originX;
	private float originY;

	private Interpolation interpolation = Interpolation.pow2Out;

	public SwirlEffect(float radius) {
		this.radius = radius;
	}

	@Override
	public void transform(Vector2 position, Vector2 uv, com.badlogic.gdx.graphics.Color light, com.badlogic.gdx.graphics.Color dark) {
		float centerX = originX;
		float centerY = originY;

		float x = position.x - centerX;
		float y = position.y - centerY;
		float dist = (float) Math.sqrt(x * x + y * y);

		// Vertices at or beyond radius stay where they are. Progress runs from 0 at the edge to 1
		// at the centre. For example, radius 100 and dist 50 give 0.5, which pow2Out turns into
		// 0.75 of angle. theta is in radians, as SpineUtils.cos and sin expect.
		if (dist < radius) {
			float theta = interpolation.apply(0, angle, (radius - dist) / radius);
			float cos = SpineUtils.cos(theta);
			float sin = SpineUtils.sin(theta);
			position.x = cos * x - sin * y + centerX;
			position.y = sin * x + cos * y + centerY;
		}
	}

	@Override
	public void begin(Skeleton bone) {
		originX = bone.getX() + offsetX;
		originY = bone.getY() + offsetY;
	}

	@Override
	public void end() {
	}

	public Interpolation getInterpolation() {
		return interpolation;
	}

	/**
	 * For example, 90 degrees gives about 1.5708 radians.
	 */
	public void setAngle(float degrees) {
		// degrees to radians
		angle = degrees * 0.017453292F;
	}

	public void setOffset(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}

	public void setInterpolation(Interpolation interpolation) {
		this.interpolation = interpolation;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

}
