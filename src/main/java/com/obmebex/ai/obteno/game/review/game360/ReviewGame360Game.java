/*
 * Exposes one lazily created game object, typed by this game's world and asset classes.
 */
package com.obmebex.ai.obteno.game.review.game360;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame360Game extends BaseReviewGame<ReviewGame360World, ReviewGame360Asset> {

    private static ReviewGame360Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame360Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame360Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
