/*
 * Provides the single game310 instance, created on the first call, and reports AssetInfo.TYPE as
 * its game name.
 */
package com.obmebex.ai.obteno.game.review.game310;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame310Game extends BaseReviewGame<ReviewGame310World, ReviewGame310Asset> {

	// 注意将该实例声明为静态变量，然后在getInstance()中实例化此类，可以防止反复new
	private static ReviewGame310Game instance;

	// 已实现同一游戏仅生成一个实例，不要在这里做实例初始化工作
	public static ReviewGame310Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame310Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		// Ties the game name to the review.game310 type string in AssetInfo.
		return AssetInfo.TYPE;
	}
}
