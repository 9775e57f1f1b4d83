/*
 * Callback given the entity whose animation is about to reach its end.
 */
package com.obmebex.gdx.animation;

import com.obmebex.gdx.entity.Entity;

public interface AnimationLoopListener {
	public void onAnimationLoop(Entity entity);
}
