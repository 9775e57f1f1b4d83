/*
 * Lazily creates one shared game instance on the first getInstance call and reports AssetInfo.TYPE
 * as its asset type, which ties it to this game's asset table.
 */
package com.obmebex.ai.obteno.game.review.game152;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame152Game extends BaseReviewGame<ReviewGame152World, ReviewGame152Asset> {

	public static ReviewGame152Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame152Game();
		}
		return instance;
	}

	private static ReviewGame152Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
