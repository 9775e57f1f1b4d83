/*
 * Lazily created single game instance, typed to ReviewGame320World and ReviewGame320Asset, that
 * reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game320;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame320Game extends BaseReviewGame<ReviewGame320World, ReviewGame320Asset> {

	private static ReviewGame320Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame320Game getInstance() {
		if ( instance == null ) {
			instance = new ReviewGame320Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
