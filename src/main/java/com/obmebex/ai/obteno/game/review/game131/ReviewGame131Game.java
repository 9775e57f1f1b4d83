/*
 * Entry object for the game: a lazily created single instance, named by AssetInfo.TYPE and typed
 * to this game's world and asset classes.
 */
package com.obmebex.ai.obteno.game.review.game131;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame131Game extends BaseReviewGame<ReviewGame131World, ReviewGame131Asset> {

	private static ReviewGame131Game instance;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame131Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame131Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
