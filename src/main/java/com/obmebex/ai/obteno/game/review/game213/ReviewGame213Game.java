/*
 * Entry point for game 213: one shared instance binds the 213 world and asset types to the base
 * review game and reports its asset type.
 */
package com.obmebex.ai.obteno.game.review.game213;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 213游戏主体
 */
public class ReviewGame213Game extends BaseReviewGame<ReviewGame213World, ReviewGame213Asset> {

	private static ReviewGame213Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame213Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame213Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
