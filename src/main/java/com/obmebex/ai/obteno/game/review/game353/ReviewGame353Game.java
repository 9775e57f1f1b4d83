/*
 * Game object for review.game353, bound to its world and asset classes and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game353;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame353Game extends BaseReviewGame<ReviewGame353World, ReviewGame353Asset> {

    private static ReviewGame353Game instance;

    public static ReviewGame353Game getInstance() {
        // Only the first call creates the object; later calls reuse that same instance.
        if (instance == null) {
            instance = new ReviewGame353Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
