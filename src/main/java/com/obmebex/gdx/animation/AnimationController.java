package com.obmebex.gdx.animation;

import gameobject.ItemPool;

/**
 * Controller returned by SpineAnimationEntity.getAnimationState, bound to a playback through
 * attach.
 */
public interface AnimationController extends ItemPool {
	public void attach(AnimationPlayback skeleton);
	
	public boolean isDone();
	
	public void setEnabled(boolean enabled);
}
