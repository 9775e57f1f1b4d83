/*
 * Binds this review game to its world, its asset class and the review.game338 asset table, and
 * shares one lazily built instance.
 */
package com.obmebex.ai.obteno.game.review.game338;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame338Game extends BaseReviewGame<ReviewGame338World, ReviewGame338Asset> {

	private static ReviewGame338Game instance;

	public static ReviewGame338Game getInstance() {
		// Built on the first call and reused on every later one.
		if (instance == null) {
			instance = new ReviewGame338Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
