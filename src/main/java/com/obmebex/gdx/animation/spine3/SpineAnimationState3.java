package com.obmebex.gdx.animation.spine3;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.obmebex.gdx.animation.AnimationController;
import com.obmebex.gdx.animation.AnimationPlayback;

/**
 * Spine的动画状态。 用于操作某一动画。
 * 
 */
public class SpineAnimationState3 extends AnimationState implements AnimationController {

	/**
	 * Set by C(), setTrackTimeScale() and d(); setEnabled() overwrites it, and isDone() returns
	 * it.
	 */
	private boolean changed;

	public SpineAnimationState3(AnimationStateData data) {
		super(data);
	}

	@Override
	public AnimationState.TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
		AnimationState.TrackEntry entry = super.setAnimation(trackIndex, animationName, loop);
		this.changed = true;
		return entry;
	}

	/**
	 * Marks the state changed even though only the entry is modified.
	 */
	public void setTrackTimeScale(AnimationState.TrackEntry entry, float value) {
		entry.setTrackTime(value);
		this.changed = true;
	}

	@Override
	public void attach(AnimationPlayback target) {
		// Accepts only a SpineSkeleton3; any other playback throws ClassCastException.
		super.apply((SpineSkeleton3) target);
	}

	@Override
	public void d(int trackIndex, float loopCount) {
		super.d(trackIndex, loopCount);
		this.changed = true;
	}

	@Override
	public boolean isDone() {
		return this.changed;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.changed = enabled;
	}
}
