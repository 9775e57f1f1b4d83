/*
 * Gives review game 215 a single lazily created game object, tied to its world and asset classes,
 * which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game215;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame215Game extends BaseReviewGame<ReviewGame215World, ReviewGame215Asset> {

    private static ReviewGame215Game instance;

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static ReviewGame215Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame215Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
