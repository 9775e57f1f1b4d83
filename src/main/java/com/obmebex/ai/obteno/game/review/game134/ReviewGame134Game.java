/*
 * Single shared game object for review game 134, typed over its world and asset classes and
 * reporting AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game134;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame134Game extends BaseReviewGame<ReviewGame134World, ReviewGame134Asset> {
	
	private static ReviewGame134Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame134Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame134Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
