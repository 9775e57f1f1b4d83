/*
 * Lazily creates one shared game instance for review game 239, tied to its world and asset
 * classes, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game239;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame239Game extends BaseReviewGame<ReviewGame239World, ReviewGame239Asset> {

    private static ReviewGame239Game instance;

    public static ReviewGame239Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame239Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
