/*
 * Shows a stage-cleared Spine animation with a random cheer and an optional extra sound effect,
 * then finishes the stage. The animation asset name and the extra sound are set with the
 * builder-style with methods before the stage starts. Finishing is requested from two places: one
 * second after the effect animation ends, and either when the extra sound ends or, with no sound,
 * right away.
 */
package com.obmebex.ai.obteno.review.stage;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.RandomUtil;

public class StageClearedStage extends JadeStage {

	private boolean overlay;

	/**
	 * Spine asset name, which withAnimation can replace before the stage starts.
	 */
	private String clearedAnimation = "stage_cleared";

	private String sound;

	private void finishAfterDelay() {
		finishAfter(0.5f);
	}

	/**
	 * One second after the effect animation, a further finishAfter(0.5f) follows.
	 */
	private void scheduleFinish() {
		world3.delayRun(() -> finishAfterDelay(), 1f);
	}

	private void finishAfterSound() {
		finishAfter(0.5f);
	}

	@Override
	public void onStart() {
		if (world3 instanceof BaseReviewWorld) {
			((BaseReviewWorld) world3).showPauseButtonDelayed();
			((BaseReviewWorld) world3).finishReview();
		}

		SpineAssets3 clearedAsset = world3.getAsset().getSpine3(clearedAnimation);
		SpineAnimationEntity3 cleared = new SpineAnimationEntity3(clearedAsset);
		cleared.setCenter(world3.getWorldWidth() / 2, world3.getWorldHeight() / 2);
		cleared.setZOrder(Integer.MAX_VALUE);

		if (overlay) {
			world3.getOverlay().addChild(cleared);
		} else {
			world3.addEntity(cleared);
		}

		// This local sound shadows the field; this.sound below reads the configured effect.
		String sound = RandomUtil.pickFrom(new String[]{"celebrate_1", "celebrate_2",
				"celebrate_7", "celebrate_8", "celebrate_10", "celebrate_11"});
		world3.createSoundNamed(sound);

		cleared.setAnimation("effect").setTask(() -> scheduleFinish());

		// With no configured sound, finishAfter(0.5f) is requested at once, without waiting for
		// the animation.
		if (this.sound != null) {
			world3.playEffectNamed(this.sound).setTask(() -> finishAfterSound());
		} else {
			finishAfterDelay();
		}
	}

	public StageClearedStage withOverlay() {
		this.overlay = true;
		return this;
	}

	public StageClearedStage withAnimation(String animation) {
		this.clearedAnimation = animation;
		return this;
	}

	public StageClearedStage withSound(String sound) {
		this.sound = sound;
		return this;
	}
}
