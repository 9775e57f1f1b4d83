// Stand-in for com.esotericsoftware.spine2.AnimationState (with TrackEntry and AnimationStateListener) of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.utils.Array;

public class AnimationState {
	private final AnimationStateData data;
	private final Array<TrackEntry> tracks = new Array<TrackEntry>();
	private final Array<AnimationStateListener> listeners = new Array<AnimationStateListener>();
	private float timeScale = 1;

	public AnimationState(AnimationStateData data) {
		this.data = data;
	}

	/** Poses the skeleton with the animation of every track at its entry's time. */
	public void apply(Skeleton skeleton) {
		for (int i = 0; i < tracks.size; i++) {
			TrackEntry current = tracks.get(i);
			if (current == null) continue;
			current.animation.apply(skeleton, current.lastTime, current.time, current.loop, null);
		}
	}

	public void clearTracks() {
		tracks.clear();
	}

	public void clearTrack(int trackIndex) {
		if (trackIndex < tracks.size) tracks.set(trackIndex, null);
	}

	public TrackEntry getCurrent(int trackIndex) {
		return trackIndex < tracks.size ? tracks.get(trackIndex) : null;
	}

	public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
		Animation animation = data.getSkeletonData().findAnimation(animationName);
		if (animation == null) throw new IllegalArgumentException("Animation not found: " + animationName);
		TrackEntry entry = new TrackEntry();
		entry.animation = animation;
		entry.loop = loop;
		while (tracks.size <= trackIndex) tracks.add(null);
		tracks.set(trackIndex, entry);
		for (AnimationStateListener listener : listeners) listener.start(trackIndex);
		return entry;
	}

	/** Advances the time of every track by delta, scaled by the state's and the entry's time scale. */
	public void update(float delta) {
		delta *= timeScale;
		for (int i = 0; i < tracks.size; i++) {
			TrackEntry current = tracks.get(i);
			if (current == null) continue;
			current.lastTime = current.time;
			current.time += delta * current.timeScale;
		}
	}

	public void addListener(AnimationStateListener listener) {
		listeners.add(listener);
	}

	public float getTimeScale() {
		return timeScale;
	}

	public void setTimeScale(float timeScale) {
		this.timeScale = timeScale;
	}

	public AnimationStateData getData() {
		return data;
	}

	public Array<TrackEntry> getTracks() {
		return tracks;
	}

	public static class TrackEntry {
		Animation animation;
		boolean loop;
		float lastTime, time, timeScale = 1;

		public Animation getAnimation() {
			return animation;
		}

		public void setLoop(boolean loop) {
			this.loop = loop;
		}

		public float getTime() {
			return time;
		}

		public void setTime(float time) {
			this.time = time;
		}

		public float getTimeScale() {
			return timeScale;
		}

		public void setTimeScale(float timeScale) {
			this.timeScale = timeScale;
		}

		public boolean getLoop() {
			return loop;
		}

		public float getLastTime() {
			return lastTime;
		}
	}

	public interface AnimationStateListener {
		void event(int trackIndex, Event event);

		void complete(int trackIndex, int loopCount);

		void start(int trackIndex);

		void end(int trackIndex);
	}
}
