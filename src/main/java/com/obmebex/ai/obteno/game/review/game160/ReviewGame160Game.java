/*
 * Game entry for review.game160, typed to its world and asset classes. It keeps one shared
 * instance, made on the first getInstance call and returned on each later call, and it names
 * itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game160;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame160Game extends BaseReviewGame<ReviewGame160World, ReviewGame160Asset> {

    private static ReviewGame160Game instance;

    public static ReviewGame160Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame160Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
