/*
 * Provides one shared game object, created on the first getInstance call and reused afterwards,
 * whose asset type is the string in AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game250;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame250Game extends BaseReviewGame<ReviewGame250World, ReviewGame250Asset> {

    private static ReviewGame250Game instance;

	public static ReviewGame250Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame250Game();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
