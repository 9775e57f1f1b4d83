/*
 * Entry point that binds ReviewGame346World and ReviewGame346Asset to the base review game and
 * reports the game's name.
 */
package com.obmebex.ai.obteno.game.review.game346;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 入口
 */
public class ReviewGame346Game extends BaseReviewGame<ReviewGame346World, ReviewGame346Asset> {

	private static ReviewGame346Game instance;

	/**
	 * Creates the single instance on the first call and returns that same object on every later
	 * call.
	 */
	public static ReviewGame346Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame346Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		// Reuses AssetInfo.TYPE, review.game346, as the name.
		return AssetInfo.TYPE;
	}
}
