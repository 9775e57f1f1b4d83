/*
 * Effect kind whose onFinish cleanup EffectManager runs when the effect completes or is killed.
 */
package com.obmebex.gdx.tween.effect;

import com.obmebex.gdx.entity.Entity;

/**
 * 在当前effect结束之后需要进行清理的类
 */
public abstract class CleanableEffect<T extends CleanableEffect> extends Effect<T> {

	protected CleanableEffect() {
	}

	public CleanableEffect(Entity entity) {
		super(entity);
	}

	/**
	 * 在结束之前需要进行的清理
	 */
	protected abstract void onFinish();
}
