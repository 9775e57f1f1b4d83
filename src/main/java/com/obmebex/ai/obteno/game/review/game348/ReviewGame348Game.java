/*
 * Provides one shared ReviewGame348Game, made on the first getInstance call, that reports its game
 * name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game348;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame348Game extends BaseReviewGame<ReviewGame348World, ReviewGame348Asset> {
    private static ReviewGame348Game instance;

    public static ReviewGame348Game getInstance() {
        // Later calls return the stored object instead of a new game.
        if (instance == null) {
            instance = new ReviewGame348Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
