/*
 * Provides one lazily created game object for review game 191, bound to its world and asset types.
 */
package com.obmebex.ai.obteno.game.review.game191;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame191Game extends BaseReviewGame<ReviewGame191World, ReviewGame191Asset> {

	private static ReviewGame191Game instance;

	public static ReviewGame191Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame191Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		// Returns review.game191, the TYPE constant declared in AssetInfo.
		return AssetInfo.TYPE;
	}
}
