/*
 * Binds the world and asset types into one game object, hands out a single instance created on
 * first request, and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game300;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame300Game extends BaseReviewGame<ReviewGame300World, ReviewGame300Asset> {

    private static ReviewGame300Game instance;

    public static ReviewGame300Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame300Game();
        }
        return instance;
    }

    @Override
    public String getGameName()
    {
        return AssetInfo.TYPE;
    }

}
