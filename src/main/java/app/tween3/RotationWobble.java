/*
 * Makes the same rotation wobble as EntityTweens.WobbleBuilder through static calls. wobble uses
 * amplitude 5, one extra swing and 0.5 s, wobbleAmplitude lets the amplitude vary, and wobbleFull
 * takes all three values. Swings are measured from the rotation read at the moment of the call.
 */
package app.tween3;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.tween2.Easings;

import com.obmebex.gdx.entity.Entity;

import tween.accessor.EntityAccessor;

public class RotationWobble {

	public static Timeline wobble(Entity entity) {
		return wobbleFull(entity, 5, 1, 0.5f);
	}

	public static Timeline wobbleAmplitude(Entity entity, float amplitude) {
		return wobbleFull(entity, amplitude, 1, 0.5f);
	}

	/**
	 * count is a float, and the loop runs while i < count. So 1.5 makes two passes, while angleIn
	 * and duIn are divided by 2.5.
	 */
	public static Timeline wobbleFull(Entity entity, float amplitude, float count, float duration) {
		float angleIn = amplitude / (count + 1) / 2;
		float duIn = duration / (count + 1);
		float currentRotation = entity.getRotation();

		Timeline tb = Timeline.createSequence();
		tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 4).target(currentRotation - amplitude).ease(Easings.CUBIC_OUT));

		tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 2).target(currentRotation + amplitude - 1 * angleIn).ease(Easings.CUBIC_IN_OUT));

		for (int i = 0; i < count; i++) {
			tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 2).target(currentRotation - (amplitude - (i + 1) * angleIn * 2)).ease(Easings.CUBIC_IN_OUT));

			tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 2).target(currentRotation + amplitude - ((i + 1) * 2 + 1) * angleIn).ease(Easings.CUBIC_IN_OUT));
		}
		tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 4).target(currentRotation).ease(Easings.CUBIC_IN));

		// Already handed to startIn() with the entity's world before it is returned, as
		// WobbleBuilder.start() does.
		tb.startIn(entity.getWorld());
		return tb;
	}
}
