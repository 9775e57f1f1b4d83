/*
 * Keeps one lazily created game instance, made on the first getInstance call, and reports its
 * asset type by reading AssetInfo.TYPE each call.
 */
package com.obmebex.ai.obteno.game.review.game299;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame299Game extends BaseReviewGame<ReviewGame299World, ReviewGame299Asset> {

	private static ReviewGame299Game instance;
	public static ReviewGame299Game getInstance(){
		if(instance == null)
			instance  = new ReviewGame299Game();
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
