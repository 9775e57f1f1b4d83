/*
 * Plays a ribbon celebration with a random cheer sound above everything else, then finishes the
 * stage. It tells a review world the review is over, adds the ribbon to the world or to the
 * overlay, and finishes one second after the ribbon's effect animation ends.
 */
package com.obmebex.ai.obteno.review.stage;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.RandomUtil;

public class RibbonStage extends JadeStage {

	private boolean overlay;

	private void finishStage() {
		finish();
	}

	private void scheduleFinish() {
		// Waits one second after the effect animation before finishing.
		world3.delayRun(() -> finishStage(), 1f);
	}

	@Override
	public void onStart() {
		if (world3 instanceof BaseReviewWorld) {
			((BaseReviewWorld) world3).showPauseButtonDelayed();
			((BaseReviewWorld) world3).finishReview();
		}

		SpineAssets3 ribbonAsset = world3.getAsset().getSpine3("ribbon");
		SpineAnimationEntity3 ribbon = new SpineAnimationEntity3(ribbonAsset);
		ribbon.setCenter(world3.getWorldWidth() / 2, world3.getWorldHeight() / 2);
		// Integer.MAX_VALUE keeps the ribbon above any entity in the same container.
		ribbon.setZOrder(Integer.MAX_VALUE);

		if (overlay) {
			world3.getOverlay().addChild(ribbon);
		} else {
			world3.addEntity(ribbon);
		}

		// Picks one of six celebration sounds at random.
		String sound = RandomUtil.pickFrom(new String[]{"celebrate_1", "celebrate_2",
				"celebrate_7", "celebrate_8", "celebrate_10", "celebrate_11"});
		world3.createSoundNamed(sound);

		ribbon.setAnimation("effect").setTask(() -> scheduleFinish());
	}

	public RibbonStage withOverlay() {
		this.overlay = true;
		return this;
	}
}
