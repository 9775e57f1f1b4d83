/*
 * Keeps the game as one lazily created instance, built on the first getInstance call, whose
 * getGameName returns the AssetInfo type key.
 */
package com.obmebex.ai.obteno.game.review.game260;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame260Game extends BaseReviewGame<ReviewGame260World, ReviewGame260Asset> {
	private static ReviewGame260Game instance;

	public static ReviewGame260Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame260Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
