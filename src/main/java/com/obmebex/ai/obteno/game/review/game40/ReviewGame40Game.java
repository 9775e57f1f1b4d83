/*
 * Entry point for review game 40, binding ReviewGame40World and ReviewGame40Asset to
 * BaseReviewGame; unlike game 4, it overrides getGameName with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game40;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏40 游戏入口
 */
public class ReviewGame40Game extends BaseReviewGame<ReviewGame40World, ReviewGame40Asset> {

	private static ReviewGame40Game instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ReviewGame40Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame40Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
