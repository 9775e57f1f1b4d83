/*
 * Lazily creates one shared game and links it to the review.game23 asset list through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game23;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame23Game extends BaseReviewGame<ReviewGame23World, ReviewGame23Asset> {

    private static ReviewGame23Game instance;

    public static ReviewGame23Game getInstance() {
        // The first call creates the instance and later calls return the same object; the check is
        // not synchronized, so call this from one thread.
        if (instance == null) {
            instance = new ReviewGame23Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
