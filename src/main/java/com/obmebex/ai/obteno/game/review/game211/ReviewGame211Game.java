/*
 * Holds one lazily created game instance and reports AssetInfo.TYPE as the game name.
 */
package com.obmebex.ai.obteno.game.review.game211;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame211Game extends BaseReviewGame<ReviewGame211World, ReviewGame211Asset> {
	
	private static ReviewGame211Game instance;
	/**
	 * The instance is created on the first call and reused on every later call.
	 */
	public static ReviewGame211Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame211Game();
        }
        return instance;
    }

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
	
}
