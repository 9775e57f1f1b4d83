// Stand-in for com.esotericsoftware.spine2.SlotData of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.graphics.Color;

public class SlotData {
	public final String name;
	public final BoneData bone;
	public final Color color = new Color();
	public String attachmentName;
	public boolean additiveBlending;

	public SlotData(String name, BoneData bone) {
		this.name = name;
		this.bone = bone;
	}

	public String getName() {
		return name;
	}
}
