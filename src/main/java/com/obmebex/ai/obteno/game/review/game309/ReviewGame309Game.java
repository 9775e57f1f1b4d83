/*
 * Lazily creates one shared ReviewGame309Game and reports game 309's type key as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game309;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame309Game extends BaseReviewGame<ReviewGame309World, ReviewGame309Asset> {

    private static ReviewGame309Game instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static ReviewGame309Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame309Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
