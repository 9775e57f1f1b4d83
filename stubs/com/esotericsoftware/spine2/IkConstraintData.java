// Stand-in for com.esotericsoftware.spine2.IkConstraintData of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.utils.Array;

public class IkConstraintData {
	public final String name;
	public final Array<BoneData> bones = new Array<BoneData>();
	public BoneData target;
	public int bendDirection;
	public float mix;

	public IkConstraintData(String name) {
		this.name = name;
	}
}
