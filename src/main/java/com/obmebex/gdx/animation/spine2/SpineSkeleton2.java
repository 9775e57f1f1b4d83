package com.obmebex.gdx.animation.spine2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.a_2;
import com.esotericsoftware.spine2.k_2;
import com.esotericsoftware.spine2.s_2;
import com.esotericsoftware.spine2.t_2;
import com.esotericsoftware.spine2.attachments.b_2;
import com.esotericsoftware.spine2.attachments.e_2;
import com.esotericsoftware.spine2.attachments.f_2;
import com.esotericsoftware.spine2.attachments.g_2;
import com.esotericsoftware.spine2.attachments.h_2;
import com.esotericsoftware.spine2.attachments.i_2;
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

    /**
     * When cloneSkeletonData is false, the owner's skeleton data object is passed in directly, so
     * every skeleton built that way uses that same object.
     */
    public SpineSkeleton2(SpineAssets2 owner, boolean cloneSkeletonData) {
        super(cloneSkeletonData ? owner.getSkeletonData().clone() : owner.getSkeletonData());
        this.owner = owner;
    }

    /**
     * Each of these overrides sets changed after the base call, so isComplete() reports true after
     * any such change.
     */
    @Override
    public void M(String slot, String attachment) {
        super.M(slot, attachment);
        this.changed = true;
    }

    @Override
    public void O() {
        super.O();
        this.changed = true;
    }

    @Override
    public void U(s_2 skin) {
        super.U(skin);
        this.changed = true;
    }

    @Override
    public void W() {
        super.W();
        this.changed = true;
    }

    @Override
    public void Z() {
        super.Z();
        this.changed = true;
    }

    /**
     * 根据动画名和播放时间获取指定帧的画面
     * 
     * @param animationName 动画名
     * @param time 播放时间
     */
    public void applyAnimationAt(String animationName, float time) {
        applyAnimation(animationName, time, true);
    }

    public void applyAnimation(String animationName, float time, boolean loop) {
        k_2 skeleton = getSkeleton();
        a_2 animation = getAnimation(animationName);
        // The animation is applied to this object itself, because getSkeleton() returns this.
        animation.a(skeleton, -1.0F, time, loop, null);
        skeleton.b();
        
        // Marks the skeleton as changed; isComplete() reads this flag.
        this.changed = true;
    }

    public void applyEffect(AnimationController effect) {
        effect.attach(this);
        // Runs after attach, so the controller is already bound to this skeleton.
        this.b();
        this.changed = true;
    }

    /**
     * The region passed in is changed in place when H() is true. createMeshAttachment copies the
     * region first; this method does not.
     */
    public void applyRegion(b_2 attachment, TextureRegion region) {
        if (region.isFlipY()) {
            region.flip(false, true);
        }

        if (attachment instanceof g_2) {
            g_2 regionAttachment = (g_2) attachment;
            regionAttachment.q(region);
        }
        else if (attachment instanceof f_2) {
            f_2 meshAttachment = (f_2) attachment;
            meshAttachment.r(region);
            meshAttachment.w();
        }
        else if (attachment instanceof i_2) {
            i_2 meshAttachment = (i_2) attachment;
            meshAttachment.t(region);
            meshAttachment.y();
        }

        this.changed = true;
    }

    /**
     * Copies five values from input to output; nothing else on the output is touched.
     */
    public void copyMeshAttachment(g_2 attachmentInput, g_2 attachmentOutput) {
        attachmentOutput.r(attachmentInput.h());
        attachmentOutput.s(attachmentInput.i());
        attachmentOutput.t(attachmentInput.j());
        attachmentOutput.v(attachmentInput.m());
        attachmentOutput.w(attachmentInput.n());
    }

    public void copyBoneAttachment(g_2 attachmentInput, h_2 attachmentOutput) {
        attachmentOutput.d(attachmentInput.h());
    }

    /**
     * 获取指定名称的动画
     * 
     * @param animationName 动画名
     */
    public a_2 getAnimation(String animationName) {
        a_2 animation = x().b(animationName);
        return animation;
    }

    /**
     * Returns the changed flag, not playback state; setLoop() overwrites the same flag.
     */
    @Override
    public boolean isComplete() {
        return this.changed;
    }

    public a_2.b_2 findSlotTimeline(String animationName, String slotName) {
        // An unknown slot name gives -1, and the method then returns null without reading
        // timelines.
        int slotIndex = k(slotName);
        if (slotIndex != -1) {
            Array timelines = getAnimation(animationName).d();
            // Returns the first attachment timeline for the slot; null if the animation has none
            // for it.
            for (int i = 0; i < timelines.size; i++) {
                a_2.l_2 timeline = (a_2.l_2) timelines.get(i);
                if (timeline instanceof a_2.b_2) {
                    a_2.b_2 attachTimeline = (a_2.b_2) timeline;
                    if (attachTimeline.k() == slotIndex) {
                        return attachTimeline;
                    }
                }
            }
        }
        return null;
    }

    public a_2.m_2 findBoneTimeline(String animationName, String boneName) {
        // Same search as findSlotTimeline, but matches bone timelines by bone index.
        int boneIndex = h(boneName);
        if (boneIndex != -1) {
            Array timelines = getAnimation(animationName).d();
            for (int i = 0; i < timelines.size; i++) {
                a_2.l_2 timeline = (a_2.l_2) timelines.get(i);
                if (timeline instanceof a_2.m_2) {
                    a_2.m_2 attachTimeline = (a_2.m_2) timeline;
                    if (attachTimeline.k() == boneIndex) {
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
    public b_2 getAttachment(String name) {
        return j(name).j();
    }

    /**
     * @return 母本
     */
    public SpineAssets2 getOwner() {
        return this.owner;
    }

    public k_2 getSkeleton() {
        return this;
    }

    /**
     * @return true 如果包含可变型Attachment，即MeshAttachment或WeightedMeshAttachment
     */
    public boolean hasDeformableAttachments() {
        // Only the attachment each slot holds right now is checked; a slot with no attachment
        // counts as not deformable.
        Array slots = K();
        for (int i = 0; i < slots.size; ++i) {
            t_2 slot = (t_2) slots.get(i);
            b_2 attachment = slot.j();
            if ((attachment instanceof f_2) || attachment instanceof i_2) {
                return true;
            }
        }

        return false;
    }

    public e_2 createTextureAttachment(String name, Placeable textureRegion) {
        e_2 attachment = new e_2(name);
        attachment.c(textureRegion);
        return attachment;
    }

    public g_2 createMeshAttachment(String name, TextureRegion textureRegion) {
        // Copy first so the flip below never changes the caller's region.
        TextureRegion region = new TextureRegion(textureRegion);
        if (region.isFlipY()) {
            region.flip(false, true);
        }
        g_2 attachment = new g_2(name);
        attachment.q(region);
        attachment.s(1.0F);
        attachment.t(1.0F);
        attachment.u(region.getRegionWidth());
        attachment.o(region.getRegionHeight());
        // Runs after the region and numeric values are set.
        attachment.x();

        return attachment;
    }

    public h_2 createSkeletonAttachment(String name, k_2 skeleton) {
        h_2 attachment = new h_2(name);
        attachment.e(skeleton);
        return attachment;
    }

    public void setAttachment(String name, b_2 attachment) {
        j(name).u(attachment);
        changed = true;
    }

    /**
     * Overwrites changed: setLoop(false) clears it and setLoop(true) sets it.
     */
    @Override
    public void setLoop(boolean loop) {
        this.changed = loop;
    }
}
