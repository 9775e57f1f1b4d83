/*
 * Provides the single game object for game359 and names its asset type from AssetInfo.TYPE in the
 * same package.
 */
package com.obmebex.ai.obteno.game.review.game359;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

// 打飞机(ReviewGame359Game)
public class ReviewGame359Game extends BaseReviewGame<ReviewGame359World, ReviewGame359Asset> {
	
	private static ReviewGame359Game instance;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame359Game getInstance() {
		if(instance == null) {
			instance = new ReviewGame359Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// This gives the value review.game359.
		return AssetInfo.TYPE;
	}
}
