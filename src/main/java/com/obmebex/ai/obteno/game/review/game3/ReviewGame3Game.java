/*
 * Binds game3's world and asset types to BaseReviewGame, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game3;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame3Game extends BaseReviewGame<ReviewGame3World, ReviewGame3Asset> {

    private static ReviewGame3Game instance;

    /**
     * Builds the instance on the first call, then returns that same object.
     */
    public static ReviewGame3Game getInstance() {
        if (ReviewGame3Game.instance == null) {
            ReviewGame3Game.instance = new ReviewGame3Game();
        }
        return ReviewGame3Game.instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
