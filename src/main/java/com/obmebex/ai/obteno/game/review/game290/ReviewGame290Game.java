/*
 * Entry point for review game290, held as one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.review.game290;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame290Game extends BaseReviewGame<ReviewGame290World, ReviewGame290Asset> {

	private static ReviewGame290Game instance;

	public static ReviewGame290Game getInstance() {
		// Created on the first call; later calls return the same object.
		if (instance == null) {
			instance = new ReviewGame290Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
