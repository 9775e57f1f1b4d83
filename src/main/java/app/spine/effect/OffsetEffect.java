/*
 * Moves every vertex that the Spine renderer passes to transform() by a fresh random amount on
 * each axis, so the skeleton jitters each time it is drawn. The offsets come from the constructor
 * or the setters and take effect on the next vertex. begin() and end() keep no state.
 */
package app.spine.effect;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.MathUtils;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;

public class OffsetEffect implements SkeletonRenderer.VertexEffect {

	private float offsetX;
	private float offsetY;

	public OffsetEffect(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public void transform(Vector2 position, Vector2 uv, com.badlogic.gdx.graphics.Color light, com.badlogic.gdx.graphics.Color dark) {
		position.x += MathUtils.random(-offsetX, offsetY);
		position.y += MathUtils.random(-offsetX, offsetY);
	}

	@Override
	public void begin(Skeleton bone) {
	}

	@Override
	public void end() {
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

}
