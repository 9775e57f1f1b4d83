/*
 * Lazily created single game object whose asset type is review.game55, linking it to this
 * package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game55;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame55Game extends BaseReviewGame<ReviewGame55World, ReviewGame55Asset> {

	/**
	 * The first call creates the object and later calls return that same object.
	 */
	public static ReviewGame55Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame55Game();
		}
		return instance;
	}
	private static ReviewGame55Game instance = null;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
