/*
 * Builds compound effects as sequences of parallel position, size, rotation and scale steps. Sizes
 * and positions are read from the entity when a method runs and then used as fixed targets.
 * createSwing also starts a follow-up squash of its own from its completion callback.
 */
package com.obmebex.gdx.tween.effect.factory;

import com.obmebex.gdx.tween.BaseTween;
import aurelienribon.tweenengine.equations.Back;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.EffectGroup;
import com.obmebex.gdx.tween.effect.ParallelEffect;
import com.obmebex.gdx.tween.effect.SequenceEffect;
import com.obmebex.gdx.tween.effect.element.HeightEffect;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.effect.element.RotationEffect;
import com.obmebex.gdx.tween.effect.element.ScaleEffect;
import com.obmebex.gdx.tween.effect.element.WidthEffect;

public class SequenceEffectFactory
{

	/**
	 * 摇摆效果
	 * 
	 * @param baseY
	 *        基准Y坐标
	 */
	public static Effect createWobbleSequence(Entity entity, float baseY)
	{
		// Step durations are fractions of one time unit: 1/6 + 1/15 + 3 × 1/10, about 0.53 in
		// total.
		final float baseTime = 1f;
		final float w = entity.getWidth();
		final float h = entity.getHeight();
		final float baseX = entity.getX();
		entity.getY();

		// In each wobble step the x offset is minus half the width change and the y offset is
		// minus the height change. This keeps the horizontal centre and the y + height edge fixed.
		// For example, width 1.36w at baseX - 0.18w keeps the centre at baseX + 0.5w, and height
		// 0.625h at baseY + 0.375h keeps y + height at baseY + h.
		EffectGroup<SequenceEffect> seq = new SequenceEffect();

		// 下沉
		seq.addEffect(new PositionEffect(entity).setTargetPosition(baseX, baseY - 180).setDuration(baseTime / 6));

		// left wobble
		seq.addEffect(new ParallelEffect().addEffect(new PositionEffect(entity).setTargetPosition(baseX - 0.18f * w, baseY + 0.375f * h).setDuration(baseTime / 15))
				.addEffect(new WidthEffect(entity).setTargetValue(1.36f * w).setDuration(baseTime / 15))
				.addEffect(new HeightEffect(entity).setTargetValue(0.625f * h).setDuration(baseTime / 15)));

		// right wobble
		seq.addEffect(new ParallelEffect().addEffect(new PositionEffect(entity).setTargetPosition(baseX - -0.08000001f * w, baseY + -0.059999943f * h).setDuration(baseTime / 10))
				.addEffect(new WidthEffect(entity).setTargetValue(0.84f * w).setDuration(baseTime / 10))
				.addEffect(new HeightEffect(entity).setTargetValue(1.06f * h).setDuration(baseTime / 10)));

		// left wobble 2
		seq.addEffect(new ParallelEffect().addEffect(new PositionEffect(entity).setTargetPosition(baseX - 0.07499999f * w, baseY + 0.06999999f * h).setDuration(baseTime / 10))
				.addEffect(new WidthEffect(entity).setTargetValue(1.15f * w).setDuration(baseTime / 10))
				.addEffect(new HeightEffect(entity).setTargetValue(0.93f * h).setDuration(baseTime / 10)));

		// back to normal
		seq.addEffect(new ParallelEffect().addEffect(new PositionEffect(entity).setTargetPosition(baseX, baseY).setDuration(baseTime / 10)).addEffect(new WidthEffect(entity).setTargetValue(w).setDuration(baseTime / 10))
				.addEffect(new HeightEffect(entity).setTargetValue(h).setDuration(baseTime / 10)));

		return seq;
	}
	
	/**
	 * Left and right differ only in the sign of the peak angle 15.
	 */
	public static Effect createSwingLeft(final Entity entity, float xOffset, float yOffset) {
		return createSwing(entity, xOffset, yOffset, -15f);
	}
	
	public static Effect createSwingRight(final Entity entity, float xOffset, float yOffset) {
		return createSwing(entity, xOffset, yOffset, 15f);
	}
	
	public static Effect createSwing(final Entity entity, float xOffset, float yOffset, float angle) {
		// Width and height are captured before any step runs, so both phases and the callback
		// return to the original size, not an intermediate one.
		final float width = entity.getWidth();
		final float height = entity.getHeight();
		final float baseTime = 0.7f;
		
		SequenceEffect effect = new SequenceEffect();

		// The first phase lasts 0.7 / 3. Together it shifts by the offsets, tilts to angle, halves
		// the width and doubles the height, so a 100 × 50 entity becomes 50 × 100.
		effect.addEffect(new ParallelEffect()
			.addEffect(new PositionEffect(entity).setTargetPosition(entity.getX() + xOffset, entity.getY() + yOffset).setDuration(baseTime / 3))
			.addEffect(new RotationEffect(entity).setTargetValue(angle).setDuration(baseTime / 3))
			.addEffect(new WidthEffect(entity).setTargetValue(width * 0.5f).setDuration(baseTime / 3))		
			.addEffect(new HeightEffect(entity).setTargetValue(height * 2).setDuration(baseTime / 3)));
		// The second phase restores rotation and size over 0.2 but leaves the shifted position in
		// place.
		effect.addEffect(new ParallelEffect()
			.addEffect(new RotationEffect(entity).setTargetValue(0).setDuration(0.2f))
			.addEffect(new WidthEffect(entity).setTargetValue(width).setDuration(0.2f))
			.addEffect(new HeightEffect(entity).setTargetValue(height).setDuration(0.2f)));
		// The squash is built inside the callback, so slide mode reads the already restored size.
		// For example, width 100 shrinking to 80 moves x by 10.
		effect.onComplete(new EffectCallback() {
				@Override
				public void onEvent(int type, BaseTween<?> source)
				{
					SequenceEffect effect = new SequenceEffect();
					effect.addEffect(new ParallelEffect()
						.addEffect(new WidthEffect(entity).setTargetValue(width * 0.8f).setDuration(0.16666667f).enableSlide())
						.addEffect(new HeightEffect(entity).setTargetValue(height * 1.1f).setDuration(0.16666667f).enableSlide()));
					effect.addEffect(new ParallelEffect()
						.addEffect(new WidthEffect(entity).setTargetValue(width).setDuration(0.13333334f).enableSlide())
						.addEffect(new HeightEffect(entity).setTargetValue(height).setDuration(0.13333334f).enableSlide()));
					effect.start();
				}
			});
		
		return effect;
	}

	/**
	 * 缩放后摇晃效果
	 */
	public static Effect createShakeSequence(final Entity entity)
	{
		// Total is about 1.23. That covers the 0.7 / 3 scale-up, two scale steps of 1/6, a 1/15
		// pause, four swings of 2/15 and a final 1/15 return.
		final float baseTime = 0.7f;

		EffectGroup<SequenceEffect> seq = new SequenceEffect();

		// Scale targets are absolute, so an entity already at scale 2 shrinks toward 1.1 instead
		// of growing.
		seq.addEffect(new ScaleEffect(entity).setTargetScaleAll(1.1f).setEasing(Back.OUT).setDuration(baseTime / 3)).addEffect(new ScaleEffect(entity).setTargetScaleAll(0.9f).setEasing(Back.OUT).setDuration(0.16666667f))
				.addEffect(new ScaleEffect(entity).setTargetScaleAll(1f).setEasing(Back.OUT).setDuration(0.16666667f));

		// 左右摇晃两次
		seq.addEffect(new RotationEffect(entity).setTargetValue(-10).setDuration(0.13333334f).setDelay(0.06666667f)).addEffect(new RotationEffect(entity).setTargetValue(10).setDuration(0.13333334f));
		seq.addEffect(new RotationEffect(entity).setTargetValue(-10).setDuration(0.13333334f)).addEffect(new RotationEffect(entity).setTargetValue(10).setDuration(0.13333334f));

		// Swing angles are absolute too, so the entity ends at rotation 0 whatever angle it
		// started with.
		seq.addEffect(new RotationEffect(entity).setTargetValue(0).setDuration(0.06666667f));

		return seq;
	}

}
