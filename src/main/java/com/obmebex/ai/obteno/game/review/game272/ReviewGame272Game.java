/*
 * Entry class for game272, held as a lazily created single instance whose name is AssetInfo's type
 * string.
 */
package com.obmebex.ai.obteno.game.review.game272;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame272Game extends BaseReviewGame<ReviewGame272World, ReviewGame272Asset> {

	private static ReviewGame272Game instance;
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame272Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame272Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
	
}
