/*
 * Holds the one game object for this review game and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game44;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习课44游戏
 */
public class ReviewGame44Game extends BaseReviewGame<ReviewGame44World, ReviewGame44Asset> {

    private static ReviewGame44Game instance;


    /**
     * The first call creates the object, and later calls return that same one.
     */
    public static ReviewGame44Game getInstance () {
        if (instance == null) {
            instance = new ReviewGame44Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
