/*
 * Binds game30's world and asset types to BaseReviewGame, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game30;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame30Game extends BaseReviewGame<ReviewGame30World, ReviewGame30Asset> {

    private static ReviewGame30Game instance;

    /**
     * Builds the instance on the first call, then returns that same object.
     */
    public static ReviewGame30Game getInstance() {
        if (ReviewGame30Game.instance == null) {
            ReviewGame30Game.instance = new ReviewGame30Game();
        }
        return ReviewGame30Game.instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
