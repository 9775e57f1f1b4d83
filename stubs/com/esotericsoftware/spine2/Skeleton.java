// Stand-in for com.esotericsoftware.spine2.Skeleton of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.attachments.Attachment;

public class Skeleton {
	private final SkeletonData data;
	private final Array<Slot> slots = new Array<Slot>();
	private final Array<Slot> drawOrder = new Array<Slot>();
	private final Array<IkConstraint> ikConstraints = new Array<IkConstraint>();
	private Bone rootBone;
	private Skin skin;
	private float x, y;
	private boolean flipX, flipY;
	private final Color color = new Color(1, 1, 1, 1);

	public Skeleton(SkeletonData data) {
		this.data = data;
		for (IkConstraintData ikConstraintData : data.ikConstraints)
			ikConstraints.add(new IkConstraint(ikConstraintData));
	}

	public Skeleton(Skeleton skeleton) {
		this.data = skeleton.data;
	}

	public void updateWorldTransform() {
	}

	public void setToSetupPose() {
		setBonesToSetupPose();
		setSlotsToSetupPose();
	}

	public void setBonesToSetupPose() {
	}

	public void setSlotsToSetupPose() {
	}

	public SkeletonData getData() {
		return data;
	}

	public Bone getRootBone() {
		return rootBone;
	}

	public Array<Slot> getSlots() {
		return slots;
	}

	public Array<Slot> getDrawOrder() {
		return drawOrder;
	}

	public Slot findSlot(String slotName) {
		for (Slot slot : slots) {
			if (slot.getData().getName().equals(slotName)) return slot;
		}
		return null;
	}

	public int findSlotIndex(String slotName) {
		for (int i = 0; i < slots.size; i++) {
			if (slots.get(i).getData().getName().equals(slotName)) return i;
		}
		return -1;
	}

	/** Returns null if the IK constraint was not found. */
	public IkConstraint findIkConstraint(String ikConstraintName) {
		for (IkConstraint ikConstraint : ikConstraints)
			if (ikConstraint.data.name.equals(ikConstraintName)) return ikConstraint;
		return null;
	}

	public int findBoneIndex(String boneName) {
		return -1;
	}

	public void setSkin(Skin newSkin) {
		this.skin = newSkin;
	}

	public void setSkin(String skinName) {
	}

	public Bone findBone(String boneName) {
		return null;
	}

	public void setFlip(boolean flipX, boolean flipY) {
		this.flipX = flipX;
		this.flipY = flipY;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public void setFlipY(boolean flipY) {
		this.flipY = flipY;
	}

	public boolean getFlipX() {
		return flipX;
	}

	public boolean getFlipY() {
		return flipY;
	}

	public Color getColor() {
		return color;
	}

	/** The named attachment of the named slot: from the current skin, else from the default skin; null when neither has it. */
	public Attachment getAttachment(String slotName, String attachmentName) {
		int slotIndex = findSlotIndex(slotName);
		if (slotIndex == -1) return null;
		if (skin != null) {
			Attachment attachment = skin.getAttachment(slotIndex, attachmentName);
			if (attachment != null) return attachment;
		}
		if (data.defaultSkin != null) return data.defaultSkin.getAttachment(slotIndex, attachmentName);
		return null;
	}

	public Skin getSkin() {
		return skin;
	}

	public void setAttachment(String slotName, String attachmentName) {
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
}
