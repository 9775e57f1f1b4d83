/*
 * Gives one shared game object, created on the first call to getInstance. The game reports its
 * name as AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game156;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame156Game extends BaseReviewGame<ReviewGame156World, ReviewGame156Asset>{

    private static ReviewGame156Game instance;

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static ReviewGame156Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame156Game();
        }
        return instance;
    }

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
