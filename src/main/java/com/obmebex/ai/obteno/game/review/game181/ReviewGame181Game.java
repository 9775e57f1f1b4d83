/*
 * Keeps one lazily created game instance that binds the world and asset types and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game181;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame181Game extends BaseReviewGame<ReviewGame181World, ReviewGame181Asset> {

    private static ReviewGame181Game instance;

    public static ReviewGame181Game getInstance() {
        if (instance == null)
            instance = new ReviewGame181Game();

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
