/*
 * A live Spine 3 skeleton, a MirrorBone that getSkeleton returns as itself, built on the skeleton
 * data of a SpineAssets3 or on a copy of it. applyAnimation poses it at a given time, and regions
 * and attachments can be swapped. Position, scale, time, skin, attachment and setup-pose changes
 * each set a changed flag that isComplete reports. setLoop overwrites that flag and is the only
 * member here that can clear it.
 */
package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.attachments.SkeletonAttachment;
import com.obmebex.gdx.animation.AnimationPlayback;

import app.spine.MirrorBone;

/**
 * Spine内存模型，代表活着的Spine模型。 用于渲染指定帧下的模型内容，或者播放Spine动画。
 * 
 */
public class SpineSkeleton3 extends MirrorBone implements AnimationPlayback {

	/**
	 * Spine动画的母本。从SpineAsset3中加载。
	 */
	private SpineAssets3 owner;

	/**
	 * 动画因为其他原因发生修改
	 */
	private transient boolean changed = false;

	public SpineSkeleton3(SpineAssets3 owner) {
		this(owner, false);
	}

	/**
	 * The assets this skeleton was made from.
	 */
	/**
	 * Brings the applied pose into the world transform.
	 */
	public void stop() {
		// Also sets changed, so isComplete is true after a stop.
		updateWorldTransform();
		this.changed = true;
	}

	/**
	 * Back to the setup pose.
	 */
	public void reset() {
		// Goes through the setToSetupPose override below, so changed is set as well.
		setToSetupPose();
	}

	public SpineAssets3 getAssets() {
		return owner;
	}

	/**
	 * Alpha of the skeleton colour, which tints every slot when drawn.
	 */
	public void setAlpha(float alpha) {
		// Changes the whole skeleton's colour alpha, which applyAnimation also uses as its mix
		// alpha.
		getColor().a = alpha;
		this.changed = true;
	}

	public SpineSkeleton3(SpineAssets3 owner, boolean cloneSkeletonData) {
		// With cloneSkeletonData the skeleton gets its own copy of the data instead of the owner's
		// shared instance.
		super(cloneSkeletonData ? new com.esotericsoftware.spine.SkeletonDataCopier().copySkeletonData(owner.getSkeletonData()) : owner.getSkeletonData());
		this.owner = owner;
	}

	@Override
	public void setAttachment(String slot, String attachment) {
		super.setAttachment(slot, attachment);
		this.changed = true;
	}

	@Override
	public void setSkin(Skin skin) {
		super.setSkin(skin);
		this.changed = true;
	}

	@Override
	public void setToSetupPose() {
		super.setToSetupPose();
		this.changed = true;
	}

	@Override
	public void setBonesToSetupPose() {
		super.setBonesToSetupPose();
		this.changed = true;
	}

	@Override
	public void setSlotsToSetupPose() {
		super.setSlotsToSetupPose();
		this.changed = true;
	}

	public void applyAnimation(String animationName, float time, boolean loop, Animation.MixBlend mixBlend) {
		com.esotericsoftware.spine.Skeleton skeleton = getSkeleton();
		// The name must exist: findAnimation returns null for an unknown one, and apply then
		// fails.
		Animation animation = getData().findAnimation(animationName);
		// The colour alpha is the mix weight. At 1 the timelines set the pose outright; at 0.5 the
		// result lies halfway, blended from whatever mixBlend picks. No events are gathered, and
		// -1 serves as the last time.
		animation.apply(skeleton, -1.0F, time, loop, null, getColor().a, mixBlend, Animation.MixDirection.in);
		// The world transform must follow apply, or drawing and bone world positions keep the old
		// pose.
		skeleton.updateWorldTransform();

		this.changed = true;
	}

	/**
	 * The region passed in is changed in place when it is flipped in Y; only RegionAttachment and MeshAttachment attachments get
	 * it, but changed is set either way.
	 */
	public void applyRegion(Attachment attachment, TextureRegion region) {
		if (region.isFlipY()) {
			region.flip(false, true);
		}

		if (attachment instanceof RegionAttachment) {
			RegionAttachment regionAttachment = (RegionAttachment) attachment;
			regionAttachment.setRegion(region);
		}
		else if (attachment instanceof MeshAttachment) {
			MeshAttachment meshAttachment = (MeshAttachment) attachment;
			meshAttachment.setRegion(region);
			// Mesh UVs come from the region and must be rebuilt after setRegion.
			meshAttachment.updateUVs();
		}

		this.changed = true;
	}

	public void applyPointAttachment(RegionAttachment attachmentInput, SkeletonAttachment attachmentOutput) {
		// 空实现
	}

	public void copyRegionAttachment(RegionAttachment attachmentInput, RegionAttachment attachmentOutput) {
		// Only rotation, scale and position are copied; the output keeps its own region and size.
		attachmentOutput.setRotation(attachmentInput.getRotation());
		attachmentOutput.setScaleX(attachmentInput.getScaleX());
		attachmentOutput.setScaleY(attachmentInput.getScaleY());
		attachmentOutput.setX(attachmentInput.getX());
		attachmentOutput.setY(attachmentInput.getY());
	}

	/**
	 * 获取指定名字的Attachment
	 * 
	 * @param name
	 *            Attachment名
	 * @return 对应Attachment
	 */
	public Attachment getAttachment(String name) {
		// The name is a slot name; the slot's current attachment is returned, or null if it shows
		// none.
		return findSlot(name).getAttachment();
	}

	/**
	 * @return 母本
	 */
	public SpineAssets3 getOwner() {
		return this.owner;
	}

	public com.esotericsoftware.spine.Skeleton getSkeleton() {
		return this;
	}

	/**
	 * @return true 如果包含可变型Attachment
	 */
	public boolean hasDeformableAttachments() {
		// Only current attachments are checked, and any MeshAttachment counts; a skeleton with
		// none returns false.
		Array slots = getSlots();
		for (int i = 0; i < slots.size; ++i) {
			Slot slot = (Slot) slots.get(i);
			Attachment attachment = slot.getAttachment();
			if ((attachment instanceof MeshAttachment)) {
				return true;
			}
		}

		return false;
	}

	public RegionAttachment createMeshAttachment(String name, TextureRegion textureRegion) {
		// Works on a copy so the caller's region keeps its flip. Example: a 64 by 32 region gives
		// a 64 by 32 attachment at scale 1. updateOffset comes last because it derives the corner
		// offsets from size and scale.
		TextureRegion region = new TextureRegion(textureRegion);
		if (region.isFlipY()) {
			region.flip(false, true);
		}
		RegionAttachment attachment = new RegionAttachment(name);
		attachment.setRegion(region);
		attachment.setScaleX(1.0F);
		attachment.setScaleY(1.0F);
		attachment.setWidth(region.getRegionWidth());
		attachment.setHeight(region.getRegionHeight());
		attachment.updateOffset();

		return attachment;
	}

	public SkeletonAttachment createPathAttachment(String name, com.esotericsoftware.spine.Skeleton skeleton) {
		// Wraps another skeleton so it can be put into a slot as an attachment.
		SkeletonAttachment attachment = new SkeletonAttachment(name);
		attachment.setSkeleton(skeleton);
		return attachment;
	}

	public void setAttachment(String name, Attachment attachment) {
		// Puts the attachment object straight into the slot, whether or not any skin holds it.
		findSlot(name).setAttachment(attachment);
		changed = true;
	}

	@Override
	public void setLoop(boolean loop) {
		// True marks a change, and false clears the flag.
		this.changed = loop;
	}

	@Override
	public boolean isComplete() {
		return this.changed;
	}

	@Override
	public void setScaleY(float value) {
		// Each transform and time setter passes on to MirrorBone and then marks the change.
		super.setScaleY(value);
		this.changed = true;
	}

	@Override
	public void setScaleX(float value) {
		super.setScaleX(value);
		this.changed = true;
	}

	@Override
	public void setX(float value) {
		super.setX(value);
		this.changed = true;
	}

	@Override
	public void setY(float value) {
		super.setY(value);
		this.changed = true;
	}

	@Override
	public void setTime(float value) {
		super.setTime(value);
		this.changed = true;
	}
}
