/*
 * Keeps a single game instance, created on the first getInstance call, and reports AssetInfo.TYPE
 * as its asset type, linking the game to the asset table keyed by that string.
 */
package com.obmebex.ai.obteno.game.review.game9;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame9Game extends BaseReviewGame<ReviewGame9World, ReviewGame9Asset> {
	private static ReviewGame9Game instance;

	public static ReviewGame9Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame9Game();
		}
		return instance;
	}

	/**
	 * 获取游戏资源类型
	 * @return 资源类型
	 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
