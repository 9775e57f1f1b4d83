/*
 * Lazily created single entry point for game59, typed to its world and asset classes, whose game
 * name is the TYPE key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game59;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame59Game extends BaseReviewGame<ReviewGame59World, ReviewGame59Asset> {

    private static ReviewGame59Game instance;

    public static ReviewGame59Game getInstance () {
        if (instance == null) {
            instance = new ReviewGame59Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {return AssetInfo.TYPE;}
}
