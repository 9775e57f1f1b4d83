/*
 * Lazily created single entry point for game61, typed to its world and asset classes, whose game
 * name is the TYPE key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game61;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame61Game extends BaseReviewGame<ReviewGame61World, ReviewGame61Asset> {

    private static ReviewGame61Game instance;

    public static ReviewGame61Game getInstance () {
        if (instance == null) {
            instance = new ReviewGame61Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {return AssetInfo.TYPE;}
}
