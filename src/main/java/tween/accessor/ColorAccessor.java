/*
 * Tweens an OrthographicCamera's position x, y, both, and zoom. getValues returns how many slots
 * it filled (1 or 2), or -1 for an unknown type, and setValues writes those slots back.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class ColorAccessor implements TweenAccessor<OrthographicCamera> {
	// Identifiers
	public static final int X = 1;
	public static final int Y = 2;
	public static final int XY = 3;
	public static final int ZOOM = 4;

	@Override
	public int getValues(OrthographicCamera target, int tweenType, float[] returnValues) {
		switch (tweenType) {
		case X: returnValues[0] = target.position.x;
				return 1;
		case Y: returnValues[0] = target.position.y;
				return 1;
		case XY: returnValues[0] = target.position.x;
      				returnValues[1] = target.position.y;
				return 2;
		case ZOOM: returnValues[0] = target.zoom;
			return 1;
		default: break;
		}
		return -1;
	}

	@Override
	public void setValues(OrthographicCamera target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case X: target.position.x = newValues[0];
			break;
		case Y: target.position.y = newValues[0];
			break;
		// XY reads and writes two slots, so the tween's value array must hold at least two.
		case XY: target.position.x = newValues[0];
				 target.position.y = newValues[1];
			break;
		case ZOOM: target.zoom = newValues[0];
        default: break;
		}
	}
}
