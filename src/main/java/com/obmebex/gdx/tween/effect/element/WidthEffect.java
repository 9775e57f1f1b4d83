package com.obmebex.gdx.tween.effect.element;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;

public class WidthEffect extends Effect<WidthEffect>
{
	private boolean slideEnabled = false;
	private float targetValue = 1.0f;
	private float returnValue;
	private float startValue;

	protected WidthEffect()
	{
	}

	public WidthEffect(Entity entity)
	{
		super(entity);

		startValue = entity.getWidth();
	}

	@Override
	protected BaseTween createTween()
	{
		// The width is captured at build time, so the slide offset below uses the size the entity
		// has when the tween is built.
		startValue = entity.getWidth();
		float startX = entity.getX();

		BaseTween size = Tween.to(entity, 500, duration).target(targetValue);

		// With a return value set, the width snaps to it first and then tweens to the target.
		if (immediate)
		{
			size = Timeline.createSequence().push(Tween.set(entity, 500).target(returnValue)).push(size);
		}

		if (slideEnabled)
		{
			// move x together with the width change so the entity stays centered
			Timeline outer = Timeline.createParallel();
	
			// Keeps the horizontal centre fixed: startX + (start - target) / 2. E.g. width 200 at
			// x 10 growing to 300 gives x -40, centre still 110; this also holds for a start width of 0.
			Tween location = Tween.to(entity, 200, duration)
					.target(startX + (startValue - targetValue) / 2);
	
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
		entity.setWidth(startValue);
	}

	public WidthEffect enableSlide()
	{
		slideEnabled = true;
		return this;
	}

	public WidthEffect setReturnValue(float value)
	{
		immediate = true;
		returnValue = value;
		return this;
	}

	public WidthEffect setTargetValue(float value)
	{
		targetValue = value;
		return this;
	}
}
