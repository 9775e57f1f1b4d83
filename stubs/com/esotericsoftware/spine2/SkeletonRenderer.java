// Stand-in for com.esotericsoftware.spine2.SkeletonRenderer of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.graphics.g2d.Batch;

public class SkeletonRenderer {
	private boolean premultipliedAlpha;

	public void draw(Batch batch, Skeleton skeleton) {
	}

	public boolean getPremultipliedAlpha() {
		return premultipliedAlpha;
	}

	public void setPremultipliedAlpha(boolean premultipliedAlpha) {
		this.premultipliedAlpha = premultipliedAlpha;
	}
}
