/*
 * Keeps one lazily created game instance, typed to its world and asset classes, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game289;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame289Game extends BaseReviewGame<ReviewGame289World, ReviewGame289Asset> {

    private static ReviewGame289Game instance;

    public static ReviewGame289Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame289Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
