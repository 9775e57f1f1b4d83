package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine3.Animation3;
import com.esotericsoftware.spine3.q_2;
import com.esotericsoftware.spine3.r_2;
import com.esotericsoftware.spine3.attachments.b_2;
import com.esotericsoftware.spine3.attachments.f_2;
import com.esotericsoftware.spine3.attachments.i_2;
import com.esotericsoftware.spine3.attachments.j_2;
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
	 * When cloneSkeletonData is false, the owner's skeleton data object is passed in directly and
	 * shared.
	 */
	public SpineSkeleton3(SpineAssets3 owner, boolean cloneSkeletonData) {
		super(cloneSkeletonData ? owner.getSkeletonData().a() : owner.getSkeletonData());
		this.owner = owner;
	}

	/**
	 * Every override in this class sets changed after the base call, so isComplete() reports true.
	 */
	@Override
	public void O(String slot, String attachment) {
		super.O(slot, attachment);
		this.changed = true;
	}

	@Override
	public void S(q_2 skin) {
		super.S(skin);
		this.changed = true;
	}

	@Override
	public void P() {
		super.P();
		this.changed = true;
	}

	@Override
	public void U() {
		super.U();
		this.changed = true;
	}

	@Override
	public void W() {
		super.W();
		this.changed = true;
	}

	public void applyAnimation(String animationName, float time, boolean loop, Animation3.MixBlend mixBlend) {
		com.esotericsoftware.spine3.i_2 skeleton = getSkeleton();
		Animation3 animation = x().b(animationName);
		// The animation is applied to this object itself, because getSkeleton() returns this.
		animation.a(skeleton, -1.0F, time, loop, null, a(), mixBlend, Animation3.MixDirection.in);
		skeleton.b();

		this.changed = true;
	}

	/**
	 * The region passed in is changed in place when H() is true; only i_2 and f_2 attachments get
	 * it, but changed is set either way.
	 */
	public void applyRegion(b_2 attachment, TextureRegion region) {
		if (region.isFlipY()) {
			region.flip(false, true);
		}

		if (attachment instanceof i_2) {
			i_2 regionAttachment = (i_2) attachment;
			regionAttachment.s(region);
		}
		else if (attachment instanceof f_2) {
			f_2 meshAttachment = (f_2) attachment;
			meshAttachment.G(region);
			meshAttachment.M();
		}

		this.changed = true;
	}

	public void applyPointAttachment(i_2 attachmentInput, j_2 attachmentOutput) {
		// 空实现
	}

	/**
	 * Copies five values from input to output; nothing else on the output is touched.
	 */
	public void copyRegionAttachment(i_2 attachmentInput, i_2 attachmentOutput) {
		attachmentOutput.t(attachmentInput.j());
		attachmentOutput.u(attachmentInput.k());
		attachmentOutput.v(attachmentInput.l());
		attachmentOutput.x(attachmentInput.o());
		attachmentOutput.y(attachmentInput.p());
	}

	/**
	 * 获取指定名字的Attachment
	 * 
	 * @param name
	 *            Attachment名
	 * @return 对应Attachment
	 */
	public b_2 getAttachment(String name) {
		return j(name).l();
	}

	/**
	 * @return 母本
	 */
	public SpineAssets3 getOwner() {
		return this.owner;
	}

	public com.esotericsoftware.spine3.i_2 getSkeleton() {
		return this;
	}

	/**
	 * @return true 如果包含可变型Attachment
	 */
	public boolean hasDeformableAttachments() {
		Array slots = J();
		for (int i = 0; i < slots.size; ++i) {
			r_2 slot = (r_2) slots.get(i);
			b_2 attachment = slot.l();
			// A slot with no attachment fails instanceof and counts as not deformable.
			if ((attachment instanceof f_2)) {
				return true;
			}
		}

		return false;
	}

	public i_2 createMeshAttachment(String name, TextureRegion textureRegion) {
		// Copy first so the flip below never changes the caller's region.
		TextureRegion region = new TextureRegion(textureRegion);
		if (region.isFlipY()) {
			region.flip(false, true);
		}
		i_2 attachment = new i_2(name);
		attachment.s(region);
		attachment.u(1.0F);
		attachment.v(1.0F);
		attachment.w(region.getRegionWidth());
		attachment.q(region.getRegionHeight());
		attachment.A();

		return attachment;
	}

	public j_2 createPathAttachment(String name, com.esotericsoftware.spine3.i_2 skeleton) {
		j_2 attachment = new j_2(name);
		attachment.d(skeleton);
		return attachment;
	}

	public void setAttachment(String name, b_2 attachment) {
		j(name).A(attachment);
		changed = true;
	}

	/**
	 * Overwrites changed, which isComplete() returns; false clears it.
	 */
	@Override
	public void setLoop(boolean loop) {
		this.changed = loop;
	}

	@Override
	public boolean isComplete() {
		return this.changed;
	}

	@Override
	public void u(float value) {
		super.u(value);
		this.changed = true;
	}

	@Override
	public void e(float value) {
		super.e(value);
		this.changed = true;
	}

	@Override
	public void o(float value) {
		super.o(value);
		this.changed = true;
	}

	@Override
	public void p(float value) {
		super.p(value);
		this.changed = true;
	}

	@Override
	public void A(float value) {
		super.A(value);
		this.changed = true;
	}
}
