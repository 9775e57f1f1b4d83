/*
 * Provides the game as a single instance that is created lazily, and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game174;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame174Game extends BaseReviewGame<ReviewGame174World, ReviewGame174Asset> {

    private static ReviewGame174Game instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ReviewGame174Game getInstance() {
        if(instance == null) {
            instance = new ReviewGame174Game();
        }
        return instance;
    }

	@Override
	public String getGameName () {
		return AssetInfo.TYPE;
	}

}
