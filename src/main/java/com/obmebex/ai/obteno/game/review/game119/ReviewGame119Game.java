/*
 * Gives the game a single shared instance, and links it to its asset table by returning
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game119;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame119Game extends BaseReviewGame<ReviewGame119World, ReviewGame119Asset> {

    private static ReviewGame119Game sharedInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame119Game getInstance() {
        if(sharedInstance == null) {
            sharedInstance = new ReviewGame119Game();
        }

        return sharedInstance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
