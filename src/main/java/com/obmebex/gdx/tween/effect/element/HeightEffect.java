package com.obmebex.gdx.tween.effect.element;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;

public class HeightEffect extends Effect<HeightEffect>
{
	private boolean slideEnabled = false;
	private float targetValue = 1.0f;
	private float returnValue;
	private float startValue;

	protected HeightEffect()
	{
	}

	public HeightEffect(Entity entity)
	{
		super(entity);

		startValue = entity.getHeight();
	}

	@Override
	protected BaseTween createTween()
	{
		// The height is captured at build time, so the slide offset below uses the size the entity
		// has when the tween is built.
		startValue = entity.getHeight();
		float startY = entity.getY();

		BaseTween size = Tween.to(entity, 501, duration)
				.target(targetValue);

		// With a return value set, the height snaps to it first and then tweens to the target.
		if (immediate)
		{
			size = Timeline.createSequence().push(Tween.set(entity, 501).target(returnValue)).push(size);
		}

		if (slideEnabled)
		{
			// move y together with the height change so the entity stays centered
			Timeline outer = Timeline.createParallel();

			// Keeps the vertical centre fixed: startY + (start - target) / 2. E.g. height 100 at
			// y 0 shrinking to 50 gives y 25, centre still 50; this also holds for a start height of 0.
			Tween location = Tween.to(entity, 205, duration)
					.target(startY + (startValue - targetValue) / 2);

			outer.push(location);
			outer.push(size);

			return outer;
		}
		else
		{
			return size;
		}
	}

	@Override
	protected void onRevert()
	{
		entity.setHeight(startValue);
	}

	public HeightEffect enableSlide()
	{
		slideEnabled = true;
		return this;
	}

	public HeightEffect setReturnValue(float value)
	{
		immediate = true;
		returnValue = value;
		return this;
	}

	public HeightEffect setTargetValue(float value)
	{
		targetValue = value;
		return this;
	}
}
