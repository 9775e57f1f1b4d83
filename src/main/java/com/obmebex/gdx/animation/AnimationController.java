package com.obmebex.gdx.animation;

import com.badlogic.gdx.utils.Array;

/**
 * Controller returned by SpineAnimationEntity.getAnimationState, bound to a playback through
 * attach. E is the track entry type of the runtime behind it.
 */
public interface AnimationController<E> {
	public void attach(AnimationPlayback skeleton);
	
	public boolean isDone();
	
	public void setEnabled(boolean enabled);

	public void clearTrack(int trackIndex);

	public E getCurrent(int trackIndex);

	/**
	 * Advances only the given track by delta; the other tracks keep their time.
	 */
	public void updateTrack(int trackIndex, float delta);

	public float getTimeScale();

	public Array<E> getTracks();
}
