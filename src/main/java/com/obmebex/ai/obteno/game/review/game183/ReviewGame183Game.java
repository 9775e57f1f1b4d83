/*
 * Supplies one lazily created game instance, typed to ReviewGame183World and ReviewGame183Asset,
 * which reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game183;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame183Game extends BaseReviewGame<ReviewGame183World, ReviewGame183Asset> {

    private static ReviewGame183Game instance;

    public static ReviewGame183Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame183Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
