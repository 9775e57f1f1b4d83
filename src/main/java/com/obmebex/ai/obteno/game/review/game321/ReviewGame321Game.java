/*
 * Lazily created single game instance, typed to ReviewGame321World and ReviewGame321Asset, that
 * reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game321;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame321Game extends BaseReviewGame<ReviewGame321World, ReviewGame321Asset> {

	private static ReviewGame321Game instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static ReviewGame321Game getInstance() {
		if ( instance == null ) {
			instance = new ReviewGame321Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
