package com.obmebex.gdx.animation;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;

/**
 * Controller returned by SpineAnimationEntity.getAnimationState, bound to a playback through
 * attach.
 */
public interface AnimationController {
	public void attach(AnimationPlayback skeleton);
	
	public boolean isDone();
	
	public void setEnabled(boolean enabled);

	public void clearTrack(int trackIndex);

	public AnimationState.TrackEntry getCurrent(int trackIndex);

	/**
	 * Advances only the given track by delta; the other tracks keep their time.
	 */
	public void updateTrack(int trackIndex, float delta);

	public float getTimeScale();

	public Array<AnimationState.TrackEntry> getTracks();
}
