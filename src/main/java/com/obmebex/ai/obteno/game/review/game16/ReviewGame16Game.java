/*
 * Holds one shared ReviewGame16Game and reports its name as AssetInfo.TYPE, "review.game16".
 */
package com.obmebex.ai.obteno.game.review.game16;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * Game16 游戏主控
 */
public class ReviewGame16Game extends BaseReviewGame<ReviewGame16World, ReviewGame16Asset> {

    private static ReviewGame16Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    static public ReviewGame16Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame16Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }



}
