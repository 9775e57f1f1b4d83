/*
 * Single shared game object for review.game230, typed to its world and asset classes.
 */
package com.obmebex.ai.obteno.game.review.game230;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame230Game extends BaseReviewGame<ReviewGame230World, ReviewGame230Asset> {

	private static ReviewGame230Game instance;

	public static ReviewGame230Game getInstance() {
		// Created on the first call, then reused.
		if (instance == null) {
			instance = new ReviewGame230Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
