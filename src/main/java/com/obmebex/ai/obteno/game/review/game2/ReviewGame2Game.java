/*
 * Connects game2's world and asset classes to the base review game, with one lazily created shared
 * instance and AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game2;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame2Game extends BaseReviewGame<ReviewGame2World, ReviewGame2Asset> {

	private static ReviewGame2Game cachedInstance;

	public ReviewGame2Game() {
	}

	public static ReviewGame2Game getInstance() {
		if (cachedInstance == null) {
			cachedInstance = new ReviewGame2Game();
		}
		return cachedInstance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
