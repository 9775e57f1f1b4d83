/*
 * Carries a fixed set of gameplay values into a FloatObject listener. The constructor captures a
 * GameplayStage, a starting Y value, an int array, a batch index, a bone slot and a Spine sprite.
 * On each value change it passes all six, plus the new float, to the static
 * ReviewGame176World.GameplayStage.updateProgress.
 */
package com.obmebex.ai.obteno.game.review.game176;

import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * Float listener that forwards each value, together with the captured context, to
 * {@link ReviewGame176World.GameplayStage#advanceSlotProgressFor}.
 */
public final class WorldUpdateCallback implements FloatObject.Listener {

	public final ReviewGame176World.GameplayStage world;
	public final float baseYBefore;
	/**
	 * Only the array reference is stored, so changes made to the array elsewhere show up in later
	 * callbacks.
	 */
	public final int[] imagesBefore;
	public final int batchIndex;
	public final BoneSlotEntity slot;
	public final SpineAnimationEntity3 sprite;

	public WorldUpdateCallback(ReviewGame176World.GameplayStage world, float baseYBefore, int[] imagesBefore, int batchIndex,
			BoneSlotEntity slot, SpineAnimationEntity3 sprite) {
		this.world = world;
		this.baseYBefore = baseYBefore;
		this.imagesBefore = imagesBefore;
		this.batchIndex = batchIndex;
		this.slot = slot;
		this.sprite = sprite;
	}

	@Override
	public final void onValueChanged(float value) {
		// Every call passes the same captured values, and only value differs between calls.
		ReviewGame176World.GameplayStage.updateProgress(this.world, this.baseYBefore, this.imagesBefore, this.batchIndex,
				this.slot, this.sprite, value);
	}
}
