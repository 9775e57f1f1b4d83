/*
 * Binds the game241 world and asset types to the base review game and names the game after
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game241;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame241Game extends BaseReviewGame<ReviewGame241World, ReviewGame241Asset> {

    private static ReviewGame241Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame241Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame241Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
