/*
 * Exposes review game 267 as one lazily created shared instance, pairing its world and asset types
 * with the name in AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game267;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame267Game extends BaseReviewGame<ReviewGame267World, ReviewGame267Asset> {

    private static ReviewGame267Game instance;

    public static ReviewGame267Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame267Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
