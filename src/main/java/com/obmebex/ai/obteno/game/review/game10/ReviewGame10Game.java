/*
 * Gives review game 10 a single lazily created instance and names its assets by AssetInfo.TYPE,
 * the review.game10 key.
 */
package com.obmebex.ai.obteno.game.review.game10;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame10Game extends BaseReviewGame<ReviewGame10World, ReviewGame10Asset> {

	private static ReviewGame10Game instance;

	public static ReviewGame10Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame10Game();
		}
		return instance;
	}

	// jade 资源名
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
