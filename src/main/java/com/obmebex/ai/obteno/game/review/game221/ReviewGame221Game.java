/*
 * Keeps one lazily created game instance and names the game by the asset type key.
 */
package com.obmebex.ai.obteno.game.review.game221;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame221Game extends BaseReviewGame<ReviewGame221World, ReviewGame221Asset> {

    private static ReviewGame221Game instance;

    public static ReviewGame221Game getInstance()
    {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame221Game();
        }
        return instance;
    }

    @Override
    public String getGameName()
    {
        return AssetInfo.TYPE;
    }

}
