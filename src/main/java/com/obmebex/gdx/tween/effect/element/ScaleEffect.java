/*
 * Tweens an entity's x and y scale together to a target pair, by default (1, 1), and can first
 * snap them to a return pair. The scale read when the tween is built is stored so onRevert
 * restores both axes.
 */
package com.obmebex.gdx.tween.effect.element;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;

public class ScaleEffect extends Effect<ScaleEffect>
{
	private float targetScaleX = 1.0f;
	private float targetScaleY = 1.0f;
	private float returnScaleX;
	private float returnScaleY;
	private float startScaleX;
	private float startScaleY;

	protected ScaleEffect()
	{
	}

	public ScaleEffect(Entity entity)
	{
		super(entity);

		startScaleX = entity.getScaleX();
		startScaleY = entity.getScaleY();
	}

	@Override
	protected BaseTween createTween()
	{
		startScaleX = entity.getScaleX();
		startScaleY = entity.getScaleY();

		// Both axes go through one two-value tween, so they always share one duration.
		BaseTween effect = Tween.to(entity, 302, duration).target(targetScaleX, targetScaleY);

		return immediate ? Timeline.createSequence().push(Tween.set(entity, 302).target(returnScaleX, returnScaleY)).push(effect) : effect;
	}

	@Override
	protected void onRevert()
	{
		entity.setScale(startScaleX, startScaleY);
	}
	
	/**
	 * The All and Both variants apply one value to both axes. Each of them ends in setReturnScale,
	 * which is the only place immediate is turned on here.
	 */
	public ScaleEffect setReturnScaleAll(float value)
	{
		return this.setReturnScaleBoth(value);
	}
	
	public ScaleEffect setReturnScaleBoth(float value)
	{
		return this.setReturnScale(value, value);
	}

	public ScaleEffect setReturnScale(float valueX, float valueY)
	{
		immediate = true;
		returnScaleX = valueX;
		returnScaleY = valueY;
		return this;
	}
	
	public ScaleEffect setTargetScaleAll(float value)
	{
		return this.setTargetScaleBoth(value);
	}

	public ScaleEffect setTargetScaleBoth(float value)
	{
		return this.setTargetScale(value, value);
	}

	public ScaleEffect setTargetScale(float valueX, float valueY)
	{
		targetScaleX = valueX;
		targetScaleY = valueY;
		return this;
	}
}
