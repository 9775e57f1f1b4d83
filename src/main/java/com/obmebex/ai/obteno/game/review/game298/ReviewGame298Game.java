/*
 * Binds this game's world and asset types to the shared review-game base and names the game by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game298;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame298Game extends BaseReviewGame<ReviewGame298World, ReviewGame298Asset> {

	private static ReviewGame298Game instance;

	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static ReviewGame298Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame298Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
