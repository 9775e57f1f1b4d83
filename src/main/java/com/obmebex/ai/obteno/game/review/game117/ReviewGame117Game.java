/*
 * Entry point of the game: getInstance creates one shared instance on its first call and returns
 * that same instance after that, and getGameName reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game117;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame117Game extends BaseReviewGame<ReviewGame117World, ReviewGame117Asset> {

	public static ReviewGame117Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame117Game();
		}
		
		return instance;
	}
	
	private static ReviewGame117Game instance;

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
