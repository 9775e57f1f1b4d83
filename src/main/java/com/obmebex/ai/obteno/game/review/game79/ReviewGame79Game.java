/*
 * Holds one lazily created game object, made on the first getInstance call and reused after that.
 * It reports AssetInfo.TYPE as its asset type, which links it to that asset table.
 */
package com.obmebex.ai.obteno.game.review.game79;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame79Game extends BaseReviewGame<ReviewGame79World, ReviewGame79Asset> {

    private static ReviewGame79Game instance;

    public static ReviewGame79Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame79Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
