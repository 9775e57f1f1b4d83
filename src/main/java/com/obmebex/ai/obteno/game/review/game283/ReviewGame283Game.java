/*
 * A lazily created single game object whose asset type is the key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game283;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame283Game extends BaseReviewGame<ReviewGame283World, ReviewGame283Asset> {

	private static ReviewGame283Game instance;

	public static ReviewGame283Game getInstance() {
		// The first call creates the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new ReviewGame283Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
