/*
 * Single-instance entry point for game311, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game311;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame311Game extends BaseReviewGame<ReviewGame311World, ReviewGame311Asset>{
	private static ReviewGame311Game instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards, with no
	 * locking.
	 */
	public static ReviewGame311Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame311Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		// Returns "review.game311".
		return AssetInfo.TYPE;
	}
}
