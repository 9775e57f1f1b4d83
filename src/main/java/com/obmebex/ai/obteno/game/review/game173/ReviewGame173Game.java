/*
 * Keeps one shared game object bound to this game's world and asset types.
 */
package com.obmebex.ai.obteno.game.review.game173;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame173Game extends BaseReviewGame<ReviewGame173World, ReviewGame173Asset> {

	private static ReviewGame173Game instance;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame173Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame173Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
