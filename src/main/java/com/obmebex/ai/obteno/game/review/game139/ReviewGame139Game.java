/*
 * Keeps one lazily created game instance and reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game139;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame139Game extends BaseReviewGame<ReviewGame139World, ReviewGame139Asset> {

	private static ReviewGame139Game instance;

	/**
	 * The first call creates the instance, and each later call returns that same object.
	 */
	public static ReviewGame139Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame139Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
