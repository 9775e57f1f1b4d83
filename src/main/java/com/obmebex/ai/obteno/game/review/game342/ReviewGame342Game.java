/*
 * Game entry for game342: one lazily created BaseReviewGame tied to the game342 world and asset
 * classes, which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game342;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口
 */
public class ReviewGame342Game extends BaseReviewGame<ReviewGame342World, ReviewGame342Asset> {

	private static ReviewGame342Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame342Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame342Game();
		}
		return instance;
	}

    @Override
	public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
