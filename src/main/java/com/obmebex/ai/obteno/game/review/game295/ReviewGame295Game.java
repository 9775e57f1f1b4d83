/*
 * Keeps one lazily created instance of review game 295, built on first call, and reports
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game295;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame295Game extends BaseReviewGame<ReviewGame295World, ReviewGame295Asset> {

	private static ReviewGame295Game instance;

	public static ReviewGame295Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame295Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
