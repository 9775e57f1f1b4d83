/*
 * Builds a looping rocking rotation around the entity's current angle. It steps to +amplitude,
 * swings for twice as long to -amplitude, then returns, so one cycle lasts four times the
 * duration.
 */
package com.obmebex.gdx.tween.effect.element;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;

public class WobbleEffect extends Effect<WobbleEffect>
{
	static final float WOBBLE_ANGLE = 15;
	
	private float amplitude = WOBBLE_ANGLE;
	private float delay;

	protected WobbleEffect()
	{
	}
	
	public WobbleEffect(Entity entity)
	{
		super(entity);
	}

	@Override
	protected BaseTween createTween()
	{
		Timeline timeSeq = Timeline.createSequence();
		// Targets are offsets from the rotation read now. For example, rotation 5 with amplitude
		// 15 gives 20, then -10, then 5.
		timeSeq.push(Tween.to(entity, 100, duration).ease(Linear.INOUT).target(entity.getRotation() + amplitude));
		timeSeq.push(Tween.to(entity, 100, duration * 2).ease(Linear.INOUT).target(entity.getRotation() - amplitude));
		timeSeq.push(Tween.to(entity, 100, duration).ease(Linear.INOUT).target(entity.getRotation()));
		timeSeq.delay(delay);

		// repeat infinitely if neither repeat count nor repeat delay is set
		if (repeatCount == 0 && repeatDelayValue == 0)
		{
			// The gap of 1 between endless cycles is used only in this branch. Any other count and
			// delay pair is passed through as given.
			timeSeq.repeat(-1, 1);
		}
		else
		{
			timeSeq.repeat(repeatCount, repeatDelayValue);
		}
		
		return timeSeq;
	}

	@Override
	protected void onRevert()
	{

	}
	
	/**
	 * set wobble amplitude, angle
	 */
	public WobbleEffect setAmplitude(float amplitude)
	{
		this.amplitude = amplitude;
		return this;
	}
	
	/**
	 * set pre-wobble delay
	 */
	public WobbleEffect setWobbleDelay(float delay)
	{
		this.delay = delay;
		return this;
	}

}
