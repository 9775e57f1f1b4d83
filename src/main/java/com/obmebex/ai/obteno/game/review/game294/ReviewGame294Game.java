/*
 * Keeps one lazily created instance of review game 294, built on first call, and reports
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game294;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame294Game extends BaseReviewGame<ReviewGame294World, ReviewGame294Asset> {

	private static ReviewGame294Game instance;

	public static ReviewGame294Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame294Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
