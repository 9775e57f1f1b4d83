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

	public void apply(Skeleton skeleton) {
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
		return null;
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
		float time, timeScale = 1;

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
	}

	public interface AnimationStateListener {
		void event(int trackIndex, Event event);

		void complete(int trackIndex, int loopCount);

		void start(int trackIndex);

		void end(int trackIndex);
	}
}
