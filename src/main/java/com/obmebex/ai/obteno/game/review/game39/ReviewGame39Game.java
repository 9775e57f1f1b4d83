/*
 * Entry class for review game 39: a lazily created shared instance whose game name is
 * "review.game39", taken from this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game39;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏39 游戏入口
 */
public class ReviewGame39Game extends BaseReviewGame<ReviewGame39World, ReviewGame39Asset> {

	private static ReviewGame39Game instance;

	public static ReviewGame39Game getInstance() {
		if (instance == null) {
			// Built on the first call only; later calls return this object.
			instance = new ReviewGame39Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
