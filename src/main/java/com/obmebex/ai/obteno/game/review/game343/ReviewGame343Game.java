/*
 * Game entry for game343: one lazily created BaseReviewGame tied to the game343 world and asset
 * classes, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game343;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口
 */
public class ReviewGame343Game extends BaseReviewGame<ReviewGame343World, ReviewGame343Asset> {

	private static ReviewGame343Game instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ReviewGame343Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame343Game();
		}
		return instance;
	}

    @Override
	public String getGameName() {
        return AssetInfo.TYPE;
    }

}
