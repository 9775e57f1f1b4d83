/*
 * Supplies a single shared game object for review.game339 and reports that type string as its
 * name.
 */
package com.obmebex.ai.obteno.game.review.game339;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame339Game extends BaseReviewGame<ReviewGame339World, ReviewGame339Asset> {
	
	private static ReviewGame339Game instance;
	
	/**
	 * Creates the instance on the first call and returns the same object on every later call.
	 */
	public static ReviewGame339Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame339Game();
		}
        return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
