/*
 * Tweens an entity's alpha to a target value, by default 1, and can first snap it to a return
 * value. The alpha read when the tween is built is kept so onRevert can restore it.
 */
package com.obmebex.gdx.tween.effect.element;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;

public class AlphaEffect extends Effect<AlphaEffect>
{
	private float targetValue = 1.0f;
	private float returnValue;
	private float startValue;

	protected AlphaEffect()
	{
	}

	public AlphaEffect(Entity entity)
	{
		super(entity);

		startValue = entity.getAlpha();
	}

	@Override
	protected BaseTween createTween()
	{
		// This is read again here, replacing the constructor's value, so revert restores the alpha
		// as it was when the tween was built.
		startValue = entity.getAlpha();

		BaseTween effect = Tween.to(entity, 400, duration).target(targetValue);

		return immediate ? Timeline.createSequence().push(Tween.set(entity, 400).target(returnValue)).push(effect) : effect;
	}

	@Override
	protected void onRevert()
	{
		entity.setAlpha(startValue);
	}
	
	public AlphaEffect setTargetValue(float value)
	{
		targetValue = value;
		return this;
	}

	public AlphaEffect setReturnValue(float value)
	{
		immediate = true;
		returnValue = value;
		return this;
	}
}
