/*
 * Lazily created single game object that binds ReviewGame165World to ReviewGame165Asset and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game165;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame165Game extends BaseReviewGame<ReviewGame165World, ReviewGame165Asset> {


    private static ReviewGame165Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ReviewGame165Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame165Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
