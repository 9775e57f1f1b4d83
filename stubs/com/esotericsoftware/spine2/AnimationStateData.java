// Stand-in for com.esotericsoftware.spine2.AnimationStateData of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

public class AnimationStateData {
	private final SkeletonData skeletonData;
	private final java.util.HashMap<String, Float> mixes = new java.util.HashMap<String, Float>();

	public AnimationStateData(SkeletonData skeletonData) {
		this.skeletonData = skeletonData;
	}

	public SkeletonData getSkeletonData() {
		return skeletonData;
	}

	public void setMix(String fromName, String toName, float duration) {
		Animation from = skeletonData.findAnimation(fromName);
		if (from == null) throw new IllegalArgumentException("Animation not found: " + fromName);
		Animation to = skeletonData.findAnimation(toName);
		if (to == null) throw new IllegalArgumentException("Animation not found: " + toName);
		setMix(from, to, duration);
	}

	public void setMix(Animation from, Animation to, float duration) {
		mixes.put(from.getName() + "\u0000" + to.getName(), duration);
	}

	/** The mix duration set for the pair, 0 when none was set. */
	public float getMix(Animation from, Animation to) {
		if (from == null || to == null) return 0;
		Float duration = mixes.get(from.getName() + "\u0000" + to.getName());
		return duration == null ? 0 : duration;
	}
}
