/*
 * Entry point for review game 121. getInstance creates the game object on the first call and
 * returns that same object afterwards, and the asset type comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game121;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame121Game extends BaseReviewGame<ReviewGame121World, ReviewGame121Asset> {

    private static ReviewGame121Game instance;

    public static ReviewGame121Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame121Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
