/*
 * Holds one lazily created review game bound to ReviewGame192World and ReviewGame192Asset, which
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game192;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame192Game extends BaseReviewGame<ReviewGame192World, ReviewGame192Asset> {

    private static ReviewGame192Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static ReviewGame192Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame192Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
