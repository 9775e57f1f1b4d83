/*
 * Keeps one lazily created game object and reports its asset type through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game331;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame331Game extends BaseReviewGame<ReviewGame331World, ReviewGame331Asset> {

	private static ReviewGame331Game instance;

	/**
	 * 获取本类的静态实例对象
	 *
	 * @return 游戏实例对象
	 */
	public static ReviewGame331Game getInstance() {
		// The first call creates the game, and every later call returns that same object.
		if (instance == null) {
			instance = new ReviewGame331Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
