/*
 * Lazily created single instance that binds ReviewGame123World and ReviewGame123Asset to the base
 * review game and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game123;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame123Game extends BaseReviewGame<ReviewGame123World, ReviewGame123Asset> {

	private static ReviewGame123Game instance;

	public static ReviewGame123Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame123Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
