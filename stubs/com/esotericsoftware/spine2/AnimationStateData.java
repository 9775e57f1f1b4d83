// Stand-in for com.esotericsoftware.spine2.AnimationStateData of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

public class AnimationStateData {
	private final SkeletonData skeletonData;

	public AnimationStateData(SkeletonData skeletonData) {
		this.skeletonData = skeletonData;
	}

	public SkeletonData getSkeletonData() {
		return skeletonData;
	}

	public void setMix(String fromName, String toName, float duration) {
	}

	public void setMix(Animation from, Animation to, float duration) {
	}
}
