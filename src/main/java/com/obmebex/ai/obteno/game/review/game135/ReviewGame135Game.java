/*
 * Supplies the one game135 game object and names it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game135;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame135Game extends BaseReviewGame<ReviewGame135World, ReviewGame135Asset> {

	private static ReviewGame135Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame135Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame135Game();
		}
		return instance;
	}

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
