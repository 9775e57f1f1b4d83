/*
 * Holds one lazily created game object that binds the shared review base to this game's world
 * type, asset class and asset-type key.
 */
package com.obmebex.ai.obteno.game.review.game155;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame155Game extends BaseReviewGame<ReviewGame155World, ReviewGame155Asset> {

    private static ReviewGame155Game instance;

    public static ReviewGame155Game getInstance() {
		// The first call creates the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new ReviewGame155Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
