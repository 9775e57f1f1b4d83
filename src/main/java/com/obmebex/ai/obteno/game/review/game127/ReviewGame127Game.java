/*
 * Provides one shared game127 instance and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game127;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame127Game extends
		BaseReviewGame<ReviewGame127World, ReviewGame127Asset> {

	private static ReviewGame127Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame127Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame127Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
