/*
 * Ties the review game's world and asset types to one shared instance, and reports the asset type
 * key as its name.
 */
package com.obmebex.ai.obteno.game.review.game278;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame278Game extends BaseReviewGame<ReviewGame278World, ReviewGame278Asset> {

	private static ReviewGame278Game instance;

	/**
	 * Created on the first call and returned unchanged on every later call.
	 */
	public static ReviewGame278Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame278Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
