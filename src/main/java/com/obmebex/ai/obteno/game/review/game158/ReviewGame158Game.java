/*
 * Game entry point for game158, kept as one lazily created instance whose game name is
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game158;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 射箭
 */
public class ReviewGame158Game extends BaseReviewGame<ReviewGame158World, ReviewGame158Asset> {

    private static ReviewGame158Game instance;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static ReviewGame158Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame158Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Same string that AssetInfo registers the game158 assets under.
        return AssetInfo.TYPE;
    }
}
