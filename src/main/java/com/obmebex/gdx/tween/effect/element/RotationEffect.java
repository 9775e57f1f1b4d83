/*
 * Tweens an entity's rotation to a target angle, by default 0, and can first snap it to a return
 * angle. The rotation read when the tween is built is kept for onRevert.
 */
package com.obmebex.gdx.tween.effect.element;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;

public class RotationEffect extends Effect<RotationEffect>
{
	private float targetValue = 0f;
	private float returnValue;
	private float startValue;

	protected RotationEffect()
	{
	}

	public RotationEffect(Entity entity)
	{
		super(entity);

		startValue = entity.getRotation();
	}

	@Override
	protected BaseTween createTween()
	{
		startValue = entity.getRotation();

		BaseTween effect = Tween.to(entity, 100, duration).target(targetValue);

		// The set and the tween use the same type code, so the snap writes the value the tween
		// starts from. For example, return 90 with target 0 jumps to 90 and then turns to 0.
		return immediate ? Timeline.createSequence().push(Tween.set(entity, 100).target(returnValue)).push(effect) : effect;
	}

	@Override
	protected void onRevert()
	{
		entity.setRotation(startValue);
	}

	public RotationEffect setTargetValue(float value)
	{
		targetValue = value;
		return this;
	}

	public RotationEffect setReturnValue(float value)
	{
		immediate = true;
		returnValue = value;
		return this;
	}
}
