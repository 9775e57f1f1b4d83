/*
 * Exposes one lazily created game object for game 203 and reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game203;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame203Game extends BaseReviewGame<ReviewGame203World, ReviewGame203Asset> {
    private static ReviewGame203Game instance;

    public static ReviewGame203Game getInstance() {
        // The object is created on the first call, and later calls return the same one.
        if (instance == null) {
            instance = new ReviewGame203Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
