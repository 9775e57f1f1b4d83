/*
 * Holds one shared game whose world and asset types come from this package and whose asset type
 * key is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game316;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame316Game extends BaseReviewGame<ReviewGame316World, ReviewGame316Asset> {

    private static ReviewGame316Game instance;

    public static ReviewGame316Game getInstance() {
        // Created on the first call; later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame316Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
