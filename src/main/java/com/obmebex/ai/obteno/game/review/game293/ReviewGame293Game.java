/*
 * Shared game object for this review round, which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game293;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame293Game extends BaseReviewGame<ReviewGame293World, ReviewGame293Asset> {

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame293Game getInstance() {
        if ( null == instance ) {
            instance = new ReviewGame293Game();
        }
        return instance;
    }

    private static ReviewGame293Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
