/*
 * Binds this package's world and asset types to BaseReviewGame and reports its name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game11;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏11，继承BaseReviewGame
 */
public class ReviewGame11Game extends BaseReviewGame<ReviewGame11World, ReviewGame11Asset> {

    private static ReviewGame11Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static ReviewGame11Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame11Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }


}
