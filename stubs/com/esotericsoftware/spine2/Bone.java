// Stand-in for com.esotericsoftware.spine2.Bone of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour) but the setup pose the skeleton data gives. Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

public class Bone {
	private final BoneData data;
	private final Bone parent;
	private float x, y, rotation, scaleX = 1, scaleY = 1;

	public Bone(BoneData data, Bone parent) {
		this.data = data;
		this.parent = parent;
		setToSetupPose();
	}

	/** A copy of the bone, under the given parent. */
	public Bone(Bone bone, Bone parent) {
		this.data = bone.data;
		this.parent = parent;
		x = bone.x;
		y = bone.y;
		rotation = bone.rotation;
		scaleX = bone.scaleX;
		scaleY = bone.scaleY;
	}

	public void setToSetupPose() {
		x = data.x;
		y = data.y;
		rotation = data.rotation;
		scaleX = data.scaleX;
		scaleY = data.scaleY;
	}

	public BoneData getData() {
		return data;
	}

	public Bone getParent() {
		return parent;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	/** The bone's position in skeleton space: its own offset added to its parents' (the stand-in poses no rotation or scale). */
	public float getWorldX() {
		return parent == null ? x : parent.getWorldX() + x;
	}

	public float getWorldY() {
		return parent == null ? y : parent.getWorldY() + y;
	}

	/** Whether the bone takes part in posing; the stand-in poses nothing, so it is only kept. */
	private boolean active = true;

	public void setActive(boolean active) {
		this.active = active;
	}
}
