/*
 * Holds one lazily created game 153 instance and reports the AssetInfo type string as its game
 * name.
 */
package com.obmebex.ai.obteno.game.review.game153;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏153
 */
public class ReviewGame153Game extends BaseReviewGame<ReviewGame153World, ReviewGame153Asset> {

	private static ReviewGame153Game instance;

	public static ReviewGame153Game getInstance() {
		// The instance is created on the first call and reused afterwards.
		if (instance == null) {
			instance = new ReviewGame153Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
