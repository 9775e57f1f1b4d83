/*
 * Binds the game166 world and asset types into the base review game and names the game by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game166;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame166Game extends BaseReviewGame<ReviewGame166World, ReviewGame166Asset> {

	private static ReviewGame166Game instance;

	/**
	 * Creates the single instance on the first call and returns that same object on every later
	 * call.
	 */
	public static ReviewGame166Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame166Game();
		}
		return instance;
	}

	/**
	 * 素材类型标识
	 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
