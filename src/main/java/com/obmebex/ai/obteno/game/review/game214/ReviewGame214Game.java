/*
 * Exposes one shared game object, created on the first getInstance call and reused afterwards. It
 * reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game214;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame214Game extends BaseReviewGame<ReviewGame214World, ReviewGame214Asset> {
	private static ReviewGame214Game instance = null;

	public static ReviewGame214Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame214Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	} 
	
}
