/*
 * Gives the game151 review game one shared instance, created on the first getInstance call. Its
 * game name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame151Game extends BaseReviewGame<ReviewGame151World, ReviewGame151Asset> {
	private static ReviewGame151Game instance;

	public static ReviewGame151Game getInstance() {
		if(instance == null) instance = new ReviewGame151Game();
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
