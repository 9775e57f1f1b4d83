/*
 * Lazily created single game instance for review game 1. It binds BaseReviewGame to
 * ReviewGame1World and ReviewGame1Asset and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game1;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 综合回顾游戏1
 */
public class ReviewGame1Game extends BaseReviewGame<ReviewGame1World, ReviewGame1Asset> {
	private static ReviewGame1Game instance;

	public static ReviewGame1Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
