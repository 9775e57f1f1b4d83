// Stand-in for com.esotericsoftware.spine2.SkeletonBounds of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

public class SkeletonBounds {
	private float minX, minY, maxX, maxY;

	public void update(Skeleton skeleton, boolean updateAabb) {
	}

	public float getMinX() {
		return minX;
	}

	public float getMinY() {
		return minY;
	}

	public float getWidth() {
		return maxX - minX;
	}

	public float getHeight() {
		return maxY - minY;
	}
}
