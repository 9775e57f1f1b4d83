/*
 * Provides one lazily created game instance and ties it to the asset table's type key.
 */
package com.obmebex.ai.obteno.game.review.game118;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame118Game extends BaseReviewGame<ReviewGame118World, ReviewGame118Asset> {

	private static ReviewGame118Game instance;

	public static ReviewGame118Game getInstance() {
		// The instance is created on the first call, and later calls return that same object.
		if (instance == null) {
			instance = new ReviewGame118Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
