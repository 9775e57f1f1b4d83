/*
 * Holds one lazily created game instance and reports its asset type as AssetInfo.TYPE, read again
 * on each call.
 */
package com.obmebex.ai.obteno.game.review.game336;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame336Game extends BaseReviewGame<ReviewGame336World, ReviewGame336Asset> {

    private static ReviewGame336Game instance;

    public static ReviewGame336Game getInstance() {
        // Only the first call constructs the game; later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame336Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
