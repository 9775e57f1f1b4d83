/*
 * Lazily creates one shared game on the first getInstance call and reports AssetInfo.TYPE as its
 * asset type key.
 */
package com.obmebex.ai.obteno.game.review.game324;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame324Game extends BaseReviewGame<ReviewGame324World, ReviewGame324Asset> {

	private static ReviewGame324Game instance;

	public static ReviewGame324Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame324Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
