/*
 * Keeps a single lazily created game object for review game 252. Its asset type comes from
 * AssetInfo.TYPE, and its generic parameters bind it to the game's world and asset classes.
 */
package com.obmebex.ai.obteno.game.review.game252;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame252Game extends BaseReviewGame<ReviewGame252World, ReviewGame252Asset> {

	private static ReviewGame252Game instance;

	public static ReviewGame252Game getInstance() {
		// The first call creates the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new ReviewGame252Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
