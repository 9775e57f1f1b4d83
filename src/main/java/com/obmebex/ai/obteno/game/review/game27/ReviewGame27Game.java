/*
 * Binds this review game to its resource table key and keeps one shared instance, created on the
 * first getInstance call.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame27Game extends BaseReviewGame<ReviewGame27World, ReviewGame27Asset> {
	
	private static ReviewGame27Game instance;
	
	public static ReviewGame27Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame27Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo.TYPE is read afresh at each call.
        return AssetInfo.TYPE;
    }
}
