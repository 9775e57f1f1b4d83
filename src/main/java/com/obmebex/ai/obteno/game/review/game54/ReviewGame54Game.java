/*
 * Lazily created single game object whose game name is the game54 asset type, tying it to this
 * package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game54;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame54Game extends BaseReviewGame<ReviewGame54World, ReviewGame54Asset> {

	/**
	 * The first call creates the object and later calls return that same object.
	 */
	public static ReviewGame54Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame54Game();
		}
		return instance;
	}
	private static ReviewGame54Game instance = null;

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
