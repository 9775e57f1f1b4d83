/*
 * Holds the single game object that ties the world and asset types together and names itself with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game273;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame273Game extends BaseReviewGame<ReviewGame273World, ReviewGame273Asset> {

	private static ReviewGame273Game instance;

	public static ReviewGame273Game getInstance() {
		// Created on the first call and reused after that.
		if (instance == null) {
			instance = new ReviewGame273Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
