/*
 * Binds ReviewGame220World and ReviewGame220Asset to BaseReviewGame and names the game by this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game220;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame220Game extends BaseReviewGame <ReviewGame220World, ReviewGame220Asset> {

    private static ReviewGame220Game instance;

    /**
     * The first call creates the object, and later calls return it.
     */
    public static ReviewGame220Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame220Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
