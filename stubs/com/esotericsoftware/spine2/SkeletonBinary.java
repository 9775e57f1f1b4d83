// Stand-in for com.esotericsoftware.spine2.SkeletonBinary of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class SkeletonBinary {
	public SkeletonBinary(TextureAtlas atlas) {
	}

	public SkeletonData readSkeletonData(FileHandle file) {
		return null;
	}
}
