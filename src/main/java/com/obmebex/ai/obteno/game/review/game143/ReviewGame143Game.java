/*
 * Ties the game143 world and asset types to the base review game, keeps one lazily created
 * instance, and reports AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.review.game143;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame143Game extends BaseReviewGame<ReviewGame143World, ReviewGame143Asset> {

    private static ReviewGame143Game instance;

    public static ReviewGame143Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame143Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
