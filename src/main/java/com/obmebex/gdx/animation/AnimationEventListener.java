/*
 * Callback taking an entity, an event name and that event's value.
 */
package com.obmebex.gdx.animation;

import com.obmebex.gdx.entity.Entity;

public interface AnimationEventListener {
	public void onAnimationEvent(Entity entity, String event, String value);
}
