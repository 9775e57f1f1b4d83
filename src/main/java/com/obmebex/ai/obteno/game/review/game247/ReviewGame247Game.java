/*
 * Holds the single game object for review game 247 and links it to its asset list through the type
 * string in AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game247;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * Review247
 */
public class ReviewGame247Game extends BaseReviewGame<ReviewGame247World, ReviewGame247Asset> {

	private static ReviewGame247Game instance;

	/**
	 * The instance is created on the first call, and every later call returns that same object.
	 */
	public static ReviewGame247Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame247Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
