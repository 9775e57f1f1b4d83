/*
 * Keeps one lazily built controller for this game, typed to its world and asset classes, and names
 * it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game323;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏主控制器
 */
public class ReviewGame323Game extends BaseReviewGame<ReviewGame323World, ReviewGame323Asset> {
	private static ReviewGame323Game instance;

	public static ReviewGame323Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame323Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
