/*
 * Tweens an entity's x and y together to a target point, which stays (0, 0) until
 * setTargetPosition is called. Once a return point is set, it first snaps to that point in a
 * sequence and then tweens. The position read when the tween is built is stored for onRevert.
 */
package com.obmebex.gdx.tween.effect.element;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;

/**
 * tween the entity's position
 *
 */
public class PositionEffect extends Effect<PositionEffect>
{
	protected float targetX;
	protected float targetY;
	protected float returnX;
	protected float returnY;
	protected float startX;
	protected float startY;

	protected PositionEffect()
	{
	}

	public PositionEffect(Entity entity)
	{
		super(entity);

		startX = targetX;
		startY = targetY;
	}

	@Override
	/**
	 * create tween
	 */
	protected BaseTween createTween()
	{
		// These replace the constructor's values, so revert puts the entity back where it stood
		// when the tween was built, not where it was when the effect was created.
		startX = entity.getX();
		startY = entity.getY();

		BaseTween effect = Tween.to(entity, 210, duration).target(targetX, targetY);

		return immediate ? Timeline.createSequence().push(Tween.set(entity, 210).target(returnX, returnY)).push(effect) : effect;
	}

	@Override
	/**
	 * revert tween
	 */
	protected void onRevert()
	{
		entity.setPosition(startX, startY);
	}

	/**
	 * set position to jump to before tweening.
	 */
	public PositionEffect setReturnPosition(float x, float y)
	{
		// Only the return setters turn this flag on, so the snap-then-tween sequence in
		// createTween runs only after one of them is called.
		immediate = true;
		returnX = x;
		returnY = y;
		return this;
	}

	/**
	 * set position to jump to before tweening.
	 */
	public PositionEffect setReturnPositionVector(Vector2 position)
	{
		return setReturnPosition(position.x, position.y);
	}

	/**
	 * set position to tween to.
	 */
	public PositionEffect setTargetPosition(float x, float y)
	{
		targetX = x;
		targetY = y;

		return this;
	}

	/**
	 * set position to tween to.
	 */
	public PositionEffect setTargetPositionVector(Vector2 position)
	{
		return setTargetPosition(position.x, position.y);
	}
}
