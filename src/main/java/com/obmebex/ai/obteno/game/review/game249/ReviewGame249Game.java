/*
 * Ties this game's world and asset types to the review base, keeps one lazily made shared
 * instance, and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game249;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame249Game extends BaseReviewGame<ReviewGame249World, ReviewGame249Asset> {

    private static ReviewGame249Game instance;

    public static ReviewGame249Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame249Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
