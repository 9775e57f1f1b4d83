/*
 * Keeps one game object, created the first time getInstance is called and returned on every later
 * call. It reports AssetInfo.TYPE as its asset type, which ties the asset table to this game.
 */
package com.obmebex.ai.obteno.game.review.game108;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame108Game extends BaseReviewGame<ReviewGame108World, ReviewGame108Asset> {

    private static ReviewGame108Game instance;

    public static ReviewGame108Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame108Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
