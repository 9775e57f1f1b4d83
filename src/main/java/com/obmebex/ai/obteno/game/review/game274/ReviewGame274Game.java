/*
 * Lazily creates one shared ReviewGame274Game and names it with AssetInfo.TYPE, which ties the
 * game name to the asset type key.
 */
package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame274Game extends BaseReviewGame<ReviewGame274World, ReviewGame274Asset> {

    private static ReviewGame274Game instance;

    public static ReviewGame274Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame274Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
