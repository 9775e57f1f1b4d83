/*
 * Lazily created single game instance pairing ReviewGame175World with ReviewGame175Asset and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game175;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame175Game extends BaseReviewGame<ReviewGame175World, ReviewGame175Asset> {

	private static ReviewGame175Game instance;

	public static ReviewGame175Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame175Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
