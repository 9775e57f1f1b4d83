/*
 * Lazily creates one shared game object and reports AssetInfo.TYPE as the game's name.
 */
package com.obmebex.ai.obteno.game.review.game26;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame26Game extends BaseReviewGame<ReviewGame26World, ReviewGame26Asset> {

	private static ReviewGame26Game instance;

	// 获取游戏实例
	public static ReviewGame26Game getInstance() {
		// The first call creates the instance; later calls return that same object.
		if (instance == null) {
			instance = new ReviewGame26Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName(){
		return AssetInfo.TYPE;
	}

}
