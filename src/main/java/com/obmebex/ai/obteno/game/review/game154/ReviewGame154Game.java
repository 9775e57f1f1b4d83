/*
 * Provides a lazily created single game instance, built on the first getInstance call, and reports
 * its name as AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game154;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame154Game extends BaseReviewGame<ReviewGame154World, ReviewGame154Asset> {

    private static ReviewGame154Game instance;

    public static ReviewGame154Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame154Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
