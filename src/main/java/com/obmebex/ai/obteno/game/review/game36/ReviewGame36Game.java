/*
 * Provides the single game object for game36 and names its asset type from the package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame36Game extends BaseReviewGame<ReviewGame36World, ReviewGame36Asset> {
	
	private static ReviewGame36Game instance;
	
	/**
	 * Creates the instance on the first call and returns that same object afterward.
	 */
	public static ReviewGame36Game getInstance() {
		if(instance == null) {
			instance = new ReviewGame36Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
