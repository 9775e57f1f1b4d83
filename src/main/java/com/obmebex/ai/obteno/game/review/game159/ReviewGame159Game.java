/*
 * Gives one lazily created game instance, and its asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game159;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏管理类
 */
public class ReviewGame159Game extends BaseReviewGame<ReviewGame159World, ReviewGame159Asset> {

	private static ReviewGame159Game s_instance = null;

	/** 单例模式 */
	public static ReviewGame159Game getInstance() {
		if (s_instance == null) {
			s_instance = new ReviewGame159Game();
		}
		return s_instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
