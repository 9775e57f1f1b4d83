// Stand-in for com.esotericsoftware.spine2.BoneData of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.graphics.Color;

public class BoneData {
	public final String name;
	public final BoneData parent;
	/** The setup pose, as the skeleton file gives it. */
	public float x, y, scaleX = 1, scaleY = 1, rotation, length;
	public boolean inheritRotation;
	public boolean inheritScale;
	public final Color color = new Color();

	public BoneData(String name, BoneData parent) {
		this.name = name;
		this.parent = parent;
	}

	public BoneData(BoneData bone, BoneData parent) {
		this.name = bone.name;
		this.parent = parent;
	}
}
