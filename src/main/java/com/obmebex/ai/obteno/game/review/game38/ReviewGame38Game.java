/*
 * Entry class for review game 38: a lazily created shared instance whose game name is
 * "review.game38", taken from this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game38;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏38 游戏入口
 */
public class ReviewGame38Game extends BaseReviewGame<ReviewGame38World, ReviewGame38Asset> {

	private static ReviewGame38Game instance;

	public static ReviewGame38Game getInstance() {
		if (instance == null) {
			// Built on the first call only; later calls return this object.
			instance = new ReviewGame38Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
