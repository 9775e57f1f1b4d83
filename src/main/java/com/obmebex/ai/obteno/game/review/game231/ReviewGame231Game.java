/*
 * Lazily created singleton that pairs ReviewGame231World with ReviewGame231Asset and reports
 * AssetInfo.TYPE as its name; the first getInstance call creates it and later calls return the
 * same object.
 */
package com.obmebex.ai.obteno.game.review.game231;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame231Game extends BaseReviewGame<ReviewGame231World, ReviewGame231Asset> {
    private static ReviewGame231Game instance;

    public static ReviewGame231Game getInstance() {
        if (null == instance) {
            instance = new ReviewGame231Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
