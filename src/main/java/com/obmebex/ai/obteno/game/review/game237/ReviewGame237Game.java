/*
 * Lazily created singleton that pairs ReviewGame237World with ReviewGame237Asset and reports
 * AssetInfo.TYPE as its name; the first getInstance call creates it and later calls return the
 * same object.
 */
package com.obmebex.ai.obteno.game.review.game237;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame237Game extends BaseReviewGame<ReviewGame237World, ReviewGame237Asset> {
    private static ReviewGame237Game instance;

    public static ReviewGame237Game getInstance() {
        if (null == instance) {
            instance = new ReviewGame237Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
