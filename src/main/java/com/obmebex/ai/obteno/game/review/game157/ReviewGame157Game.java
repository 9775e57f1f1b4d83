/*
 * Entry point for this game as a lazily created singleton whose name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game157;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame157Game extends BaseReviewGame<ReviewGame157World, ReviewGame157Asset> {

    private static ReviewGame157Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame157Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame157Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
