/*
 * Game entry point that binds ReviewGame253World to ReviewGame253Asset and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game253;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口
 */
public class ReviewGame253Game extends BaseReviewGame<ReviewGame253World, ReviewGame253Asset> {

	private static ReviewGame253Game instance;

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static ReviewGame253Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame253Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
