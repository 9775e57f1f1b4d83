/*
 * Entry point for game302, reached through a lazily created shared instance. It reports
 * AssetInfo.TYPE as its name and binds ReviewGame302World with ReviewGame302Asset.
 */
package com.obmebex.ai.obteno.game.review.game302;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口
 */
public class ReviewGame302Game extends BaseReviewGame<ReviewGame302World, ReviewGame302Asset> {

	private static ReviewGame302Game _instance;
	
	public static ReviewGame302Game getInstance() {
		if (ReviewGame302Game._instance == null) {
			ReviewGame302Game._instance = new ReviewGame302Game();
		}
		return ReviewGame302Game._instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
