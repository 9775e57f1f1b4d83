/*
 * A live Spine 2 skeleton: it is itself the Skeleton, since getSkeleton returns this, and it is
 * built on the skeleton data of a SpineAssets2 or on a copy of it. applyAnimation poses it at a
 * given time, and applyEffect lets an AnimationController pose it. Regions, attachments and alpha
 * can be swapped in place. Each mutating call sets a changed flag that isComplete reports, and
 * only setLoop(false) clears it.
 */
package com.obmebex.gdx.animation.spine2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.Animation;
import com.esotericsoftware.spine2.Skeleton;
import com.esotericsoftware.spine2.Skin;
import com.esotericsoftware.spine2.Slot;
import com.esotericsoftware.spine2.attachments.Attachment;
import com.esotericsoftware.spine2.attachments.MeshAttachment;
import com.esotericsoftware.spine2.attachments.RegionAttachment;
import com.esotericsoftware.spine2.attachments.SkeletonAttachment;
import com.esotericsoftware.spine2.attachments.SkinnedMeshAttachment;
import com.obmebex.gdx.animation.AnimationController;
import com.obmebex.gdx.animation.AnimationPlayback;

import app.actor.SpineActor;
import app.layout.Placeable;

/**
 * Spine内存模型，代表活着的Spine模型。 用于渲染指定帧下的模型内容，或者播放Spine动画。
 * 
 */
public class SpineSkeleton2 extends SpineActor implements AnimationPlayback {

    /**
     * Spine动画的母本。从SpineAsset2中加载。
     */
    private SpineAssets2 owner;

    /**
     * 动画因为其他原因发生修改
     */
    private transient boolean changed = false;

    public SpineSkeleton2(SpineAssets2 owner) {
        this(owner, false);
    }

    public SpineSkeleton2(SpineAssets2 owner, boolean cloneSkeletonData) {
        // With cloneSkeletonData the skeleton gets its own copy of the data instead of the owner's
        // shared instance.
        super(cloneSkeletonData ? new com.esotericsoftware.spine2.SkeletonDataCopier().copy(owner.getSkeletonData()) : owner.getSkeletonData());
        this.owner = owner;
    }

    @Override
    public void setAttachment(String slot, String attachment) {
        super.setAttachment(slot, attachment);
        // Each override of a library setter records the change so isComplete reports it.
        this.changed = true;
    }

    @Override
    public void setToSetupPose() {
        super.setToSetupPose();
        this.changed = true;
    }

    @Override
    public void setSkin(Skin skin) {
        super.setSkin(skin);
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

    /**
     * 根据动画名和播放时间获取指定帧的画面
     * 
     * @param animationName 动画名
     * @param time 播放时间
     */
    public void applyAnimationAt(String animationName, float time) {
        // Always loops, so a time past the end wraps around. Example: for an animation 2 s long,
        // time 5 shows the frame at 1 s.
        applyAnimation(animationName, time, true);
    }

    public void applyAnimation(String animationName, float time, boolean loop) {
        Skeleton skeleton = getSkeleton();
        // The name must exist in the skeleton data: findAnimation returns null otherwise, and the
        // apply call below fails.
        Animation animation = getAnimation(animationName);
        // No event list is passed, so no events are gathered; -1 serves as the last time.
        animation.apply(skeleton, -1.0F, time, loop, null);
        // The world transform must follow apply, or drawing and bone world positions keep the old
        // pose.
        skeleton.updateWorldTransform();
        
        this.changed = true;
    }

    public void applyEffect(AnimationController effect) {
        // The controller poses this skeleton (a SpineAnimationState2 applies its tracks); the
        // world transform is refreshed here afterwards.
        effect.attach(this);
        this.updateWorldTransform();
        this.changed = true;
    }

    /**
     * The region passed in is changed in place when isFlipY() is true. createMeshAttachment copies the
     * region first; this method does not.
     */
    public void applyRegion(Attachment attachment, TextureRegion region) {
        // The region is unflipped in place so the attachment gets it upright, and the caller's
        // region stays unflipped too. Attachment types other than the three below are ignored, but
        // changed is still set.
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
            // Mesh UVs are computed from the region, so they must be rebuilt after setRegion.
            meshAttachment.updateUVs();
        }
        else if (attachment instanceof SkinnedMeshAttachment) {
            SkinnedMeshAttachment meshAttachment = (SkinnedMeshAttachment) attachment;
            meshAttachment.setRegion(region);
            meshAttachment.updateUVs();
        }

        this.changed = true;
    }

    public void copyMeshAttachment(RegionAttachment attachmentInput, RegionAttachment attachmentOutput) {
        // Only rotation, scale and position are copied; the output keeps its own region and size.
        attachmentOutput.setRotation(attachmentInput.getRotation());
        attachmentOutput.setScaleX(attachmentInput.getScaleX());
        attachmentOutput.setScaleY(attachmentInput.getScaleY());
        attachmentOutput.setX(attachmentInput.getX());
        attachmentOutput.setY(attachmentInput.getY());
    }

    public void copyBoneAttachment(RegionAttachment attachmentInput, SkeletonAttachment attachmentOutput) {
        // The attached skeleton turns with the region it stands in for.
        attachmentOutput.getSkeleton().getRootBone().setRotation(attachmentInput.getRotation());
    }

    /**
     * 获取指定名称的动画
     * 
     * @param animationName 动画名
     */
    public Animation getAnimation(String animationName) {
        return getData().findAnimation(animationName);
    }

    @Override
    public boolean isComplete() {
        return this.changed;
    }

    public Animation.AttachmentTimeline findSlotTimeline(String animationName, String slotName) {
        // findSlotIndex gives -1 for an unknown slot, which goes straight to null.
        int slotIndex = findSlotIndex(slotName);
        if (slotIndex != -1) {
            Array timelines = getAnimation(animationName).getTimelines();
            for (int i = 0; i < timelines.size; i++) {
                Animation.Timeline timeline = (Animation.Timeline) timelines.get(i);
                if (timeline instanceof Animation.AttachmentTimeline) {
                    Animation.AttachmentTimeline attachTimeline = (Animation.AttachmentTimeline) timeline;
                    // The first attachment timeline keyed to the slot wins; null if the animation
                    // has none for it.
                    if (attachTimeline.getSlotIndex() == slotIndex) {
                        return attachTimeline;
                    }
                }
            }
        }
        return null;
    }

    public Animation.TranslateTimeline findBoneTimeline(String animationName, String boneName) {
        int boneIndex = findBoneIndex(boneName);
        if (boneIndex != -1) {
            Array timelines = getAnimation(animationName).getTimelines();
            for (int i = 0; i < timelines.size; i++) {
                Animation.Timeline timeline = (Animation.Timeline) timelines.get(i);
                // Only translate timelines are searched, so a bone animated only by rotation or
                // scale yields null.
                if (timeline instanceof Animation.TranslateTimeline) {
                    Animation.TranslateTimeline attachTimeline = (Animation.TranslateTimeline) timeline;
                    if (attachTimeline.getBoneIndex() == boneIndex) {
                        return attachTimeline;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取指定名字的Attachment
     * 
     * @param name Attachment名
     * @return 对应Attachment
     */
    public Attachment getAttachment(String name) {
        // The name is a slot name; the slot's current attachment is returned, or null when the
        // slot shows nothing.
        return findSlot(name).getAttachment();
    }

    /**
     * @return 母本
     */
    public SpineAssets2 getOwner() {
        return this.owner;
    }

    public Skeleton getSkeleton() {
        return this;
    }

    /**
     * Brings the applied pose into the world transform.
     */
    public void stop() {
        updateWorldTransform();
        // Also sets changed, so isComplete is true after a stop.
        this.changed = true;
    }

    /**
     * Alpha of the skeleton colour, which tints every slot when drawn.
     */
    public float getAlpha() {
        return getColor().a;
    }

    public void setAlpha(float alpha) {
        getColor().a = alpha;
        this.changed = true;
    }

    /**
     * @return true 如果包含可变型Attachment，即MeshAttachment或WeightedMeshAttachment
     */
    public boolean hasDeformableAttachments() {
        // Only each slot's current attachment is checked, not the skin's other attachments; a
        // skeleton with no slots returns false.
        Array slots = getSlots();
        for (int i = 0; i < slots.size; ++i) {
            Slot slot = (Slot) slots.get(i);
            Attachment attachment = slot.getAttachment();
            if ((attachment instanceof MeshAttachment) || attachment instanceof SkinnedMeshAttachment) {
                return true;
            }
        }

        return false;
    }

    public PlaceableAttachment createTextureAttachment(String name, Placeable textureRegion) {
        PlaceableAttachment attachment = new PlaceableAttachment(name);
        attachment.setPlaceable(textureRegion);
        return attachment;
    }

    public RegionAttachment createMeshAttachment(String name, TextureRegion textureRegion) {
        // Works on a copy, so the caller's region keeps its flip while the copy is unflipped on Y.
        TextureRegion region = new TextureRegion(textureRegion);
        if (region.isFlipY()) {
            region.flip(false, true);
        }
        RegionAttachment attachment = new RegionAttachment(name);
        attachment.setRegion(region);
        // Example: a 64 by 32 region gives a 64 by 32 attachment at scale 1. updateOffset must
        // come after size and scale, since it derives the corner offsets from them.
        attachment.setScaleX(1.0F);
        attachment.setScaleY(1.0F);
        attachment.setWidth(region.getRegionWidth());
        attachment.setHeight(region.getRegionHeight());
        attachment.updateOffset();

        return attachment;
    }

    public SkeletonAttachment createSkeletonAttachment(String name, Skeleton skeleton) {
        // Wraps another skeleton so it can be put into a slot as an attachment.
        SkeletonAttachment attachment = new SkeletonAttachment(name);
        attachment.setSkeleton(skeleton);
        return attachment;
    }

    public void setAttachment(String name, Attachment attachment) {
        // Unlike the String overload, this puts the attachment object itself into the slot,
        // whether or not any skin holds it.
        findSlot(name).setAttachment(attachment);
        changed = true;
    }

    @Override
    public void setLoop(boolean loop) {
        // Overwrites the changed flag with loop: true marks a change, and false clears it, the
        // only way it is cleared in this class.
        this.changed = loop;
    }
}
