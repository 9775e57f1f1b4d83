/*
 * Adapts a float tween to the gameplay stage. The constructor captures one drag context, and each
 * tweened value is passed with that context to the static GameplayStage.updateDragFor.
 */
package com.obmebex.ai.obteno.game.review.game328;

import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * Forwards tweened float values, with the captured state, to the gameplay stage.
 */
public final class BoneSlotTween implements FloatObject.Listener {

	public final ReviewGame328World.GameplayStage world;

	public final float scale;

	public final int[] pos;

	public final int slot;

	public final BoneSlotEntity bone;

	public final SpineAnimationEntity3 parent;

	/**
	 * Stores each argument as given; the pos array is kept by reference, so changes made to it
	 * elsewhere show in later updates.
	 */
	public BoneSlotTween(final ReviewGame328World.GameplayStage gameplayStage, final float runtimeScale, final int[] runtimePos, final int runtimeSlot, final BoneSlotEntity currentBone,
               final SpineAnimationEntity3 currentEntity) {
		this.world = gameplayStage;
		this.scale = runtimeScale;
		this.pos = runtimePos;
		this.slot = runtimeSlot;
		this.bone = currentBone;
		this.parent = currentEntity;
	}

	@Override
	public final void onValueChanged(float texturizeAngle) {
		// Passes the fields in constructor order with the tweened value last; nothing is cached
		// between calls.
		ReviewGame328World.GameplayStage.updateDragFor(world, scale, pos, slot, bone, parent, texturizeAngle);
	}

}
