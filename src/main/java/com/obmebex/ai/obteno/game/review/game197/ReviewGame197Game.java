/*
 * Provides a lazily created single instance of the game197 review game, typed to its world and
 * asset classes, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game197;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame197Game extends BaseReviewGame<ReviewGame197World, ReviewGame197Asset> {
	/** 游戏单例 */
	private static ReviewGame197Game instance;

	/**
	 * 获得游戏单例
	 */
	public static ReviewGame197Game getInstance() {
		// The instance is built on the first call only, and later calls return that same object.
		if (ReviewGame197Game.instance == null) {
			ReviewGame197Game.instance = new ReviewGame197Game();
		}
		return ReviewGame197Game.instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
