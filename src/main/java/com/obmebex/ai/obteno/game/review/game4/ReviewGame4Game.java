/*
 * Entry point for review game 4, tying ReviewGame4World and ReviewGame4Asset to BaseReviewGame and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game4;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏4 游戏入口
 */
public class ReviewGame4Game extends BaseReviewGame<ReviewGame4World, ReviewGame4Asset> {

	private static ReviewGame4Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame4Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame4Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
