/*
 * Entry point for review game 34: it hands out one lazily created shared instance and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game34;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame34Game extends BaseReviewGame<ReviewGame34World, ReviewGame34Asset> {

    private static ReviewGame34Game instance;

    public static ReviewGame34Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame34Game();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
