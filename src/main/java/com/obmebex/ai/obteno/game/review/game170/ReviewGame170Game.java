/*
 * Exposes one shared game object through getInstance, created on the first call, and reports
 * AssetInfo.TYPE as its asset type, tying it to the key declared there.
 */
package com.obmebex.ai.obteno.game.review.game170;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame170Game extends BaseReviewGame<ReviewGame170World, ReviewGame170Asset> {

    private static ReviewGame170Game instance;

    public static ReviewGame170Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame170Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
