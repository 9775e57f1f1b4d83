/*
 * Creates one game instance on the first getInstance call and returns that same instance
 * afterwards; its asset type comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game207;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame207Game extends BaseReviewGame<ReviewGame207World, ReviewGame207Asset> {
    private static ReviewGame207Game instance;

    public static ReviewGame207Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame207Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
