/*
 * Gives review game 136 a single shared instance and ties it to its asset table through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game136;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame136Game extends BaseReviewGame<ReviewGame136World, ReviewGame136Asset> {
    static private ReviewGame136Game instance;
    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    static public ReviewGame136Game getInstance() {
        if (instance == null){
            instance = new ReviewGame136Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
