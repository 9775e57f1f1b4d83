/*
 * Keeps one lazily created game instance for game58. Its name comes from AssetInfo.TYPE, which
 * ties this world and asset pair to review.game58.
 */
package com.obmebex.ai.obteno.game.review.game58;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame58Game extends
		BaseReviewGame<ReviewGame58World, ReviewGame58Asset> {

	private static ReviewGame58Game instance;

	public static ReviewGame58Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame58Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
