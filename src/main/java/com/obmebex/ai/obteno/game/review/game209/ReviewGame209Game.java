/*
 * Holds one lazily created game whose name, AssetInfo.TYPE, ties it to this package's asset
 * tables.
 */
package com.obmebex.ai.obteno.game.review.game209;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame209Game extends BaseReviewGame<ReviewGame209World, ReviewGame209Asset> {

	private static ReviewGame209Game instance;

	public static ReviewGame209Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame209Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
