/*
 * Holds one lazily created game instance that joins the world and asset types and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game350;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame350Game extends BaseReviewGame<ReviewGame350World, ReviewGame350Asset> {

    private static ReviewGame350Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame350Game getInstance () {
        if (instance == null) {
            instance = new ReviewGame350Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
