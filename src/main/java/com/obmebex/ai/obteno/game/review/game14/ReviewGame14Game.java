/*
 * Ties the game14 world and asset types to BaseReviewGame and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.review.game14;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame14Game extends BaseReviewGame<ReviewGame14World, ReviewGame14Asset> {

    private static ReviewGame14Game cachedInstance;

    /**
     * Creates the instance on the first call, then returns that same one on every later call.
     */
    public static ReviewGame14Game getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new ReviewGame14Game();
        }
        return cachedInstance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
