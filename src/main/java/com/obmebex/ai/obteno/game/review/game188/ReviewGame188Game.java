/*
 * Supplies the single game188 game object, which ties the world and asset types together. Its name
 * is the key from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game188;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame188Game extends BaseReviewGame<ReviewGame188World, ReviewGame188Asset> {

    private static ReviewGame188Game instance = null;

    /**
     * The first call creates the instance. Every later call returns that same object.
     */
    public static ReviewGame188Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame188Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
