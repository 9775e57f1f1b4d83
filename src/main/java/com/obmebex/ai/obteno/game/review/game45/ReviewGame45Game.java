/*
 * Ties ReviewGame45World to ReviewGame45Asset and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game45;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * ReviewGame45 游戏类
 */
public class ReviewGame45Game extends BaseReviewGame<ReviewGame45World, ReviewGame45Asset> {

	private static ReviewGame45Game instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ReviewGame45Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame45Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
	
}
