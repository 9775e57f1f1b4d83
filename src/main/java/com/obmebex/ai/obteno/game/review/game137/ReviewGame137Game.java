/*
 * Ties this review game to its world and asset types and exposes it as one shared instance.
 */
package com.obmebex.ai.obteno.game.review.game137;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame137Game extends BaseReviewGame<ReviewGame137World, ReviewGame137Asset> {
	
	private static ReviewGame137Game instance;  // 单例模式
	public static ReviewGame137Game getInstance () {
		// The first call creates the instance; each later call returns that same object.
		if (instance == null) {
			instance = new ReviewGame137Game();
		} 
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
