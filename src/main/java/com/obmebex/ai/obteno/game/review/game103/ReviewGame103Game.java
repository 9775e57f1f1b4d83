/*
 * Provides one lazily created, shared instance of the game103 review game.
 */
package com.obmebex.ai.obteno.game.review.game103;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame103Game extends BaseReviewGame<ReviewGame103World, ReviewGame103Asset> {
    private static ReviewGame103Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame103Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame103Game();
        }
        return instance;
    }

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
