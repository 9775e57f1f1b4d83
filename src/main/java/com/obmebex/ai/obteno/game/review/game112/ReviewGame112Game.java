/*
 * Binds this package's world and asset types to BaseReviewGame and reports its name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game112;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏112，继承BaseReviewGame
 */
public class ReviewGame112Game extends BaseReviewGame<ReviewGame112World, ReviewGame112Asset> {

    private static ReviewGame112Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static ReviewGame112Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame112Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }


}
