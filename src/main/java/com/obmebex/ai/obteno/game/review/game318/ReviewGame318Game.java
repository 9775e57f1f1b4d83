/*
 * Binds game318's world and asset types to the base review game and reports AssetInfo.TYPE as its
 * name.
 */
package com.obmebex.ai.obteno.game.review.game318;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame318Game extends BaseReviewGame<ReviewGame318World, ReviewGame318Asset>
{

    private static ReviewGame318Game instance;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static ReviewGame318Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame318Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
