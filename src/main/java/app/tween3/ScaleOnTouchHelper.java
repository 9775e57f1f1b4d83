package app.tween3;

import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;

/**
 * Scaling actions and effects for onPress and onRelease.
 * 
 * Usage:
 * 
 *   1) In onPress: scaleOnPress(someEntity); 
 *                  (* scaleOnPressTo or scaleOnPressWith to customize)
 * 
 *   2) In onRelease: scaleOnRelease(someEntity); 
 *                    (* scaleOnReleaseTo or scaleOnReleaseWith to customize)
 *  
 *  note 
 *    - You should call both onPress and onRelease. Otherwise, your entity might end up at the wrong size.
 */
public class ScaleOnTouchHelper {

	/**
	 * Holds the running press action; its own task clears it when it finishes.
	 */
	public final static String TWEEN_KEY = "ScaleOnTouchHelper.Tween";

	/* default values */
	private static final float PRESS_SCALE = 1.1f;
	private static final float PRESS_DURATION = 0.1f;
	private static final float RESET_SCALE = 1.0f;
	private static final float RESET_DURATION = 0.5f;

	private static void removePressTween(Entity entity) {
		entity.put(TWEEN_KEY, null);
	}

	/**
	 * Uses the same tweenFade call as the press path.
	 */
	private static void applyScale(Entity entity, float scale, float duration) {
		entity.tweenScale(scale, duration);
	}

	public static void scaleOnPress(Entity entity) {
		scaleOnPressWith(entity, PRESS_SCALE, PRESS_DURATION);
	}

	public static void scaleOnPressTo(Entity entity, float scale) {
		scaleOnPressWith(entity, scale, PRESS_DURATION);
	}

	public static void scaleOnPressWith(final Entity entity, float scale, float duration) {
		Action action = entity.tweenScale(scale, duration);
		// Clears the key once the press finishes, so a later release scales at once instead of
		// waiting.
		action.addTask(() -> { removePressTween(entity); });
		entity.put(TWEEN_KEY, action);
	}


	public static void scaleOnRelease(Entity entity) {
		scaleOnReleaseWith(entity, RESET_SCALE, RESET_DURATION);
	}

	public static void scaleOnReleaseTo(Entity entity, float scale) {
		scaleOnReleaseWith(entity, scale, RESET_DURATION);
	}

	public static void scaleOnReleaseWith(final Entity entity, final float scale, final float duration) {
		// a press tween still running: scale back once it has finished
		Action action = (Tween) entity.get(TWEEN_KEY);
		if (action != null) {
			// Release during a press runs after the press finishes, so the press scale is reached
			// first.
			action.addTask(() -> { applyScale(entity, scale, duration); });
		} else {
			// No press running: the release tween starts immediately.
			entity.tweenScale(scale, duration);
		}
	}
}
