/*
 * Binds the review world and asset types into one game object whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game177;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame177Game extends BaseReviewGame<ReviewGame177World, ReviewGame177Asset> {
	
	private static ReviewGame177Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame177Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame177Game();
		}
		return instance;
	}


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
