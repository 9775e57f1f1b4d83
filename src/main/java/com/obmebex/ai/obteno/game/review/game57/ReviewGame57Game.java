/*
 * Keeps one lazily created game instance for game57. Its name comes from AssetInfo.TYPE, which
 * ties this world and asset pair to review.game57.
 */
package com.obmebex.ai.obteno.game.review.game57;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame57Game extends
		BaseReviewGame<ReviewGame57World, ReviewGame57Asset> {

	private static ReviewGame57Game instance;

	public static ReviewGame57Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame57Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
