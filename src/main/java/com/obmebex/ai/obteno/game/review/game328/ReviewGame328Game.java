/*
 * Provides one lazily created game instance and reports its asset type as AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game328;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口.
 */
public class ReviewGame328Game extends BaseReviewGame<ReviewGame328World, ReviewGame328Asset> {

	/** 本类实例 */
	private static ReviewGame328Game instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ReviewGame328Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame328Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
