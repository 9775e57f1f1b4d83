/*
 * Lazily created singleton game that binds ReviewGame254World and ReviewGame254Asset to the review
 * base and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game254;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame254Game extends BaseReviewGame<ReviewGame254World, ReviewGame254Asset> {

	private static ReviewGame254Game instance;
	
	public static ReviewGame254Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame254Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
	
}
