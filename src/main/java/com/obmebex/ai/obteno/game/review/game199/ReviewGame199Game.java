/*
 * Connects game199's world and asset classes to the base review game, keeps one lazily created
 * shared instance and reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game199;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame199Game extends BaseReviewGame<ReviewGame199World, ReviewGame199Asset> {

	private static ReviewGame199Game cachedInstance;

	public ReviewGame199Game() {
	}

	/**
	 * The first call creates the instance, and later calls return that same one.
	 */
	public static ReviewGame199Game getInstance() {
		if (cachedInstance == null) {
			cachedInstance = new ReviewGame199Game();
		}
		return cachedInstance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
