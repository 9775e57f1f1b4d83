/*
 * Holds one shared game object whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game307;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame307Game extends BaseReviewGame<ReviewGame307World, ReviewGame307Asset> {

	private static ReviewGame307Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame307Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame307Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
