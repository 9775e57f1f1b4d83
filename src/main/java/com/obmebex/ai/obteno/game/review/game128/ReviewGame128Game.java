/*
 * Ties review game 128's world and asset classes to BaseReviewGame, hands out one lazily created
 * instance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game128;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame128Game extends BaseReviewGame<ReviewGame128World, ReviewGame128Asset> {

    private static ReviewGame128Game instance;

    public static ReviewGame128Game getInstance() {
        if(instance == null) {
            instance = new ReviewGame128Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
