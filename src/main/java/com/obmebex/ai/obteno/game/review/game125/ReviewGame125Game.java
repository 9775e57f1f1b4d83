/*
 * Keeps one lazily created game instance, built on the first getInstance call, and reports
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game125;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame125Game extends BaseReviewGame <ReviewGame125World, ReviewGame125Asset> {

	private static ReviewGame125Game instance;

	public static ReviewGame125Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame125Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
