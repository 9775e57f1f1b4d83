/*
 * Touch handler that starts one effect on press and another on release; either may be null to skip
 * that event. Each start goes through the effect's manager, which builds a new tween on every
 * touch.
 */
package com.obmebex.gdx.tween.effect;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

public class EffectTouchListener<T extends Entity> extends AbstractTouchHandler<T> {

	private Effect downEffect;

	private Effect upEffect;

	public EffectTouchListener(Effect downEffect, Effect upEffect) {
		this.downEffect = downEffect;
		this.upEffect = upEffect;
	}

	@Override
	public void onPress(T source, float worldX, float worldY) {
		if (downEffect != null) {
			downEffect.start();
		}
	}

	@Override
	public void onRelease(T source, float worldX, float worldY) {
		if (upEffect != null) {
			upEffect.start();
		}
	}

}
