// Stand-in for com.esotericsoftware.spine2.Skeleton of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour) but the structure: the bones, slots and draw order of its data, posed as the data's
// setup pose, with the setup attachments of the slots. Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.attachments.Attachment;

public class Skeleton {
	private final SkeletonData data;
	private final Array<Bone> bones = new Array<Bone>();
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
		for (BoneData boneData : data.bones)
			bones.add(new Bone(boneData, boneData.parent == null ? null : bones.get(data.bones.indexOf(boneData.parent, true))));
		rootBone = bones.size == 0 ? null : bones.first();
		for (SlotData slotData : data.slots) {
			Slot slot = new Slot(slotData);
			slots.add(slot);
			drawOrder.add(slot);
		}
		for (IkConstraintData ikConstraintData : data.ikConstraints)
			ikConstraints.add(new IkConstraint(ikConstraintData));
		setSlotsToSetupPose();
	}

	/** A copy: its own bones (posed as the given skeleton's) and slots (with its attachments). */
	public Skeleton(Skeleton skeleton) {
		this.data = skeleton.data;
		for (Bone bone : skeleton.bones)
			bones.add(new Bone(bone, bone.getParent() == null ? null : bones.get(skeleton.bones.indexOf(bone.getParent(), true))));
		rootBone = bones.size == 0 ? null : bones.first();
		for (Slot slot : skeleton.slots) {
			Slot copy = new Slot(slot.getData());
			copy.setAttachment(slot.getAttachment());
			slots.add(copy);
		}
		for (Slot slot : skeleton.drawOrder)
			drawOrder.add(slots.get(skeleton.slots.indexOf(slot, true)));
		for (IkConstraintData ikConstraintData : data.ikConstraints)
			ikConstraints.add(new IkConstraint(ikConstraintData));
		skin = skeleton.skin;
		x = skeleton.x;
		y = skeleton.y;
		flipX = skeleton.flipX;
		flipY = skeleton.flipY;
		color.set(skeleton.color);
	}

	public void updateWorldTransform() {
	}

	public void setToSetupPose() {
		setBonesToSetupPose();
		setSlotsToSetupPose();
	}

	public void setBonesToSetupPose() {
		for (Bone bone : bones)
			bone.setToSetupPose();
	}

	/** The draw order and the attachments of the setup pose. */
	public void setSlotsToSetupPose() {
		drawOrder.clear();
		drawOrder.addAll(slots);
		for (int i = 0; i < slots.size; i++) {
			String attachmentName = slots.get(i).getData().attachmentName;
			slots.get(i).setAttachment(attachmentName == null ? null : getAttachment(i, attachmentName));
		}
	}

	public Array<Bone> getBones() {
		return bones;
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
		for (int i = 0; i < bones.size; i++) {
			if (bones.get(i).getData().name.equals(boneName)) return i;
		}
		return -1;
	}

	public void setSkin(Skin newSkin) {
		this.skin = newSkin;
	}

	public void setSkin(String skinName) {
		Skin newSkin = null;
		for (Skin skin : data.skins) {
			if (skin.name.equals(skinName)) newSkin = skin;
		}
		if (newSkin == null) throw new IllegalArgumentException("Skin not found: " + skinName);
		setSkin(newSkin);
	}

	public Bone findBone(String boneName) {
		int index = findBoneIndex(boneName);
		return index == -1 ? null : bones.get(index);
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
		return getAttachment(findSlotIndex(slotName), attachmentName);
	}

	/** The named attachment of the slot at the index, as {@link #getAttachment(String, String)}. */
	public Attachment getAttachment(int slotIndex, String attachmentName) {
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

	/** Sets the slot's attachment by name (null for none). */
	public void setAttachment(String slotName, String attachmentName) {
		int slotIndex = findSlotIndex(slotName);
		if (slotIndex == -1) throw new IllegalArgumentException("Slot not found: " + slotName);
		Attachment attachment = null;
		if (attachmentName != null) {
			attachment = getAttachment(slotIndex, attachmentName);
			if (attachment == null)
				throw new IllegalArgumentException("Attachment not found: " + attachmentName + ", for slot: " + slotName);
		}
		slots.get(slotIndex).setAttachment(attachment);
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
