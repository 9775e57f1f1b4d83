/*
 * Lazily created single game instance that ties the world and asset types together and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game43;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame43Game extends BaseReviewGame<ReviewGame43World, ReviewGame43Asset> {

    private static ReviewGame43Game instance;

    public static ReviewGame43Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame43Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
