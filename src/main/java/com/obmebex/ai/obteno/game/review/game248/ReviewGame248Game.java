/*
 * Binds this game's world and asset types to the base review game and reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.review.game248;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame248Game extends BaseReviewGame<ReviewGame248World, ReviewGame248Asset> {

    private static ReviewGame248Game instance = null;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ReviewGame248Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame248Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
