/*
 * Static shortcuts that build single effects with Quart.OUT easing and a caller-given duration.
 */
package com.obmebex.gdx.tween.effect.factory;

import aurelienribon.tweenengine.equations.Quart;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;
import com.obmebex.gdx.tween.effect.element.AlphaEffect;
import com.obmebex.gdx.tween.effect.element.RotationEffect;
import com.obmebex.gdx.tween.effect.library.SlideEffect;

public class BasicEffectFactory
{
	public static Effect createAlphaEffect(Entity entity, float fromAlpha, float duration)
	{
		// The target is the entity's current alpha, and fromAlpha is the snap value. So alpha 1
		// with fromAlpha 0 jumps to 0 and eases back to 1.
		return new AlphaEffect(entity).setTargetValue(entity.getAlpha()).setReturnValue(fromAlpha).setDuration(duration).setEasing(Quart.OUT);
	}

	public static Effect createRotationEffect(Entity entity, float fromRotation, float duration)
	{
		// Rotation follows the same pattern: it jumps to fromRotation and eases back to the
		// current angle.
		return new RotationEffect(entity).setTargetValue(entity.getRotation()).setReturnValue(fromRotation).setDuration(duration).setEasing(Quart.OUT);
	}

	public static Effect createScaleEffect(Entity entity, int fromDirection, float duration)
	{
		return new SlideEffect(entity).setFromDirection(fromDirection).setDuration(duration).setEasing(Quart.OUT);
	}
}
