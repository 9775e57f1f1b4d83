/*
 * Supplies the review game as a lazily created singleton whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game227;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame227Game extends BaseReviewGame<ReviewGame227World, ReviewGame227Asset> {

	private static ReviewGame227Game instance;
	public static ReviewGame227Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame227Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName(){
		// The name follows AssetInfo.TYPE at each call.
		return AssetInfo.TYPE;
	}
}
