/*
 * Callback given the entity whose animation has stopped playing.
 */
package com.obmebex.gdx.animation;

import com.obmebex.gdx.entity.Entity;

public interface AnimationEndListener {
	public void onAnimationEnd(Entity entity);
}
