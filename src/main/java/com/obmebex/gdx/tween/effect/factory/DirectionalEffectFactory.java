/*
 * Static builders for position and scale effects that move an entity away and back. Every target
 * is read from the entity when the factory method runs, not when the effect plays. Building one
 * while the entity is mid-animation therefore bakes in that intermediate position. Multi-step
 * motions are SequenceEffect chains of PositionEffects, each step taking a fraction of the given
 * duration.
 */
package com.obmebex.gdx.tween.effect.factory;

import aurelienribon.tweenengine.equations.Cubic;
import aurelienribon.tweenengine.equations.Quad;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;
import com.obmebex.gdx.tween.effect.EffectGroup;
import com.obmebex.gdx.tween.effect.SequenceEffect;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.effect.element.ScaleEffect;
import com.obmebex.gdx.tween.effect.library.ShiftEffect;

public class DirectionalEffectFactory
{
	/**
	 * These are the direction codes checked by createDirectionalSlide. Any value other than right,
	 * left or up falls through to the down branch.
	 */
	public final static int DIRECTION_RIGHT = 0;
	public final static int DIRECTION_LEFT = 2;
	public final static int DIRECTION_UP = 1;
	public final static int DIRECTION_DOWN = 3;

	public static SequenceEffect createJumpSequence(Entity entity, float range, float duration)
	{
		SequenceEffect bounceEffects = new SequenceEffect();
		// Four quarter-duration steps: out by range, back, out by half the range, back. For
		// example, y 100 with range 40 visits 60, 100, 80, 100.
		bounceEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY() - range).setDuration(duration / 4).setEasing(Quad.OUT));
		bounceEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY()).setDuration(duration / 4).setEasing(Quad.IN));
		bounceEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY() - range / 2).setDuration(duration / 4).setEasing(Quad.OUT));
		bounceEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY()).setDuration(duration / 4).setEasing(Quad.IN));

		return bounceEffects;
	}
	
	public static Effect createSlideEffect(Entity entity, float range, float duration)
	{
		// Half the duration is passed along with setRepeatYoyo(1, 0); createStretchEffect uses the
		// same halving.
		return new ShiftEffect(entity)
			.setShift(range)
			.setDuration(duration / 2)
			.setEasing(Cubic.OUT)
			.setRepeatYoyo(1,0);
	}

	public static Effect createBounceEffect(Entity entity, float range, float duration)
	{
		EffectGroup<SequenceEffect> bounceEffects = new SequenceEffect();
		// There are only two quarter-duration steps, so the whole bounce lasts half of duration.
		// For example, y 100 with range 20 goes to 80 and back to 100.
		bounceEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY() - range).setDuration(duration / 4).setEasing(Cubic.OUT));
		bounceEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY()).setDuration(duration / 4).setEasing(Cubic.IN));
		return bounceEffects;
	}
	
	public static Effect createStretchEffect(Entity entity, float downScale, float duration)
	{
		// The target is relative to the current uniform scale. For example, scale 2 with downScale
		// 0.75 gives 1.5 on both axes.
		return new ScaleEffect(entity)
			.setTargetScaleAll(entity.getScale() * downScale)
			.setDuration(duration / 2)
			.setEasing(Cubic.OUT)
			.setRepeatYoyo(1,0);
	}

	public static Effect createDirectionalSlide(Entity entity, int direction, int range, float duration)
	{
		// Each branch first overshoots by range one way in a quarter of the time. It then crosses
		// to the opposite side in half the time and returns to the start in the last quarter,
		// adding up to duration. For example, right with x 50 and range 10 visits 60, 40, 50.
		if (direction == DIRECTION_RIGHT)
		{
			EffectGroup<SequenceEffect> slideEffects = new SequenceEffect();
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX() + range, entity.getY()).setDuration(duration / 4));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX() - range, entity.getY()).setDuration(duration / 2));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY()).setDuration(duration / 4));

			return slideEffects;
		}
		else if (direction == DIRECTION_LEFT)
		{
			EffectGroup<SequenceEffect> slideEffects = new SequenceEffect();
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX() - range, entity.getY()).setDuration(duration / 4));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX() + range, entity.getY()).setDuration(duration / 2));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY()).setDuration(duration / 4));

			return slideEffects;
		}
		else if (direction == DIRECTION_UP)
		{
			EffectGroup<SequenceEffect> slideEffects = new SequenceEffect();
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY() + range).setDuration(duration / 4));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY() - range).setDuration(duration / 2));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY()).setDuration(duration / 4));

			return slideEffects;
		}
		else // DOWN
		{
			EffectGroup<SequenceEffect> slideEffects = new SequenceEffect();
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY() - range).setDuration(duration / 4));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY() + range).setDuration(duration / 2));
			slideEffects.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX(), entity.getY()).setDuration(duration / 4));

			return slideEffects;
		}
	}
}
