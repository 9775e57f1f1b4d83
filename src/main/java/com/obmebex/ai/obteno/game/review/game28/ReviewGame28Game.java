/*
 * Game entry for this review game, created lazily as a single shared instance on first getInstance
 * call; its name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game28;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame28Game extends BaseReviewGame<ReviewGame28World, ReviewGame28Asset> {

    private static ReviewGame28Game instance;

    public static ReviewGame28Game getInstance() {
        if (instance == null) {

            instance = new ReviewGame28Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
