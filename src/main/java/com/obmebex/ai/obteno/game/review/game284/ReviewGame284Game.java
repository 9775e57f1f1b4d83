/*
 * Holds one lazily created game instance for review game284. It reports its name from
 * AssetInfo.TYPE, which is "review.game284".
 */
package com.obmebex.ai.obteno.game.review.game284;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame284Game extends BaseReviewGame<ReviewGame284World, ReviewGame284Asset> {

    private static ReviewGame284Game instance;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static ReviewGame284Game getInstance () {
        if (instance == null) {
            instance = new ReviewGame284Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
