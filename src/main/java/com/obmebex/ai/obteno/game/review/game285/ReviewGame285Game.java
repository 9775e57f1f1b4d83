/*
 * Provides the game 285 review game as a lazily created single instance that reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game285;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * ReviewGame285
 */
public class ReviewGame285Game extends BaseReviewGame<ReviewGame285World, ReviewGame285Asset> {

    //游戏实例
    private static ReviewGame285Game instance = null;

    //单例
    public static ReviewGame285Game getInstance () {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame285Game();
        }
        return instance;
    }

    @Override
    public String getGameName () {
        return AssetInfo.TYPE;
    }

}
