/*
 * Singleton entry for this review game that binds its world and asset classes and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame129Game extends BaseReviewGame<ReviewGame129World, ReviewGame129Asset> {

    private static ReviewGame129Game instance;

    public static ReviewGame129Game getInstance(){
        // Created on the first call; every later call returns that same object.
        if(instance == null) instance = new ReviewGame129Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
