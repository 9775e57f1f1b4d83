// Stand-in for com.esotericsoftware.spine2.SkeletonData of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.utils.Array;

public class SkeletonData {
	public String name;
	public String hash;
	public String version;
	public float width;
	public float height;
	public String imagesPath;
	/** The asset path the data was loaded from, which the asset manager unloads it by. */
	public String path;
	public final Array<BoneData> bones = new Array<BoneData>();
	public final Array<SlotData> slots = new Array<SlotData>();
	public final Array<Skin> skins = new Array<Skin>();
	public Skin defaultSkin;
	public final Array<EventData> events = new Array<EventData>();
	public final Array<Animation> animations = new Array<Animation>();
	public final Array<IkConstraintData> ikConstraints = new Array<IkConstraintData>();

	public String getPath() {
		return path;
	}

	public Array<Animation> getAnimations() {
		return animations;
	}

	public Animation findAnimation(String animationName) {
		for (Animation animation : animations) {
			if (animation.name.equals(animationName)) return animation;
		}
		return null;
	}
}
