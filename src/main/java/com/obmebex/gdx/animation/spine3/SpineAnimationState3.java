/*
 * Spine 3 animation state that also serves as an AnimationController. setAnimation and updateTrack
 * mark a change, attach poses a SpineSkeleton3 from the tracks, and updateTrack advances one track
 * while the others hold still. isDone reports the changed flag, which setEnabled overwrites.
 */
package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.obmebex.gdx.animation.AnimationController;
import com.obmebex.gdx.animation.AnimationPlayback;

/**
 * Spine的动画状态。 用于操作某一动画。
 * 
 */
public class SpineAnimationState3 extends AnimationState implements AnimationController<AnimationState.TrackEntry> {

	/**
	 * Set by setAnimation(), setTrackTimeScale() and updateTrack(); setEnabled() overwrites it, and isDone() returns
	 * it.
	 */
	private boolean changed;

	public SpineAnimationState3(AnimationStateData data) {
		super(data);
	}

	@Override
	public AnimationState.TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
		// The library call makes the animation the track's current entry; the entry is returned so
		// callers can adjust it.
		AnimationState.TrackEntry entry = super.setAnimation(trackIndex, animationName, loop);
		this.changed = true;
		return entry;
	}

	public void setTrackTimeScale(AnimationState.TrackEntry entry, float value) {
		entry.setTrackTime(value);
		this.changed = true;
	}

	@Override
	public void attach(AnimationPlayback target) {
		// Only a SpineSkeleton3 is accepted; apply poses it from the current tracks without
		// updating the world transform.
		super.apply((SpineSkeleton3) target);
	}

	/**
	 * Advances only the given track: the other tracks are held at time scale 0 for this update.
	 */
	@Override
	public void updateTrack(int trackIndex, float delta) {
		Array<AnimationState.TrackEntry> tracks = getTracks();
		// Example: with three tracks and trackIndex 2, tracks 0 and 1 run at time scale 0 through
		// the update and then get their saved scales back. Empty tracks are skipped.
		AnimationState.TrackEntry[] held = new AnimationState.TrackEntry[tracks.size];
		float[] timeScales = new float[tracks.size];
		for (int i = 0; i < tracks.size; i++) {
			AnimationState.TrackEntry entry = tracks.get(i);
			if (entry != null && i != trackIndex) {
				held[i] = entry;
				timeScales[i] = entry.getTimeScale();
				entry.setTimeScale(0);
			}
		}
		super.update(delta);
		for (int i = 0; i < held.length; i++) {
			if (held[i] != null) {
				held[i].setTimeScale(timeScales[i]);
			}
		}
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
