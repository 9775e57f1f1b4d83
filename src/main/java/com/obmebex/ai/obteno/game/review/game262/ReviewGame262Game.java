/*
 * Gives review game 262 one shared game object, typed to its world and asset classes, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game262;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame262Game extends BaseReviewGame<ReviewGame262World, ReviewGame262Asset> {

    private static ReviewGame262Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ReviewGame262Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame262Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
