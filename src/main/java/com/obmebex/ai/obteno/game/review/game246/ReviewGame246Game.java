/*
 * Singleton entry point for review game 246 that binds its world and asset types to the base
 * review game and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game246;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame246Game extends BaseReviewGame<ReviewGame246World, ReviewGame246Asset> {

    private static ReviewGame246Game s_instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame246Game getInstance() {
        if (s_instance == null) {
            s_instance = new ReviewGame246Game();
        }
        return s_instance;
    }

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
