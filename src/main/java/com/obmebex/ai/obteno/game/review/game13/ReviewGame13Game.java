/*
 * Provides one shared game instance whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game13;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * Game 模块
 */
public class ReviewGame13Game extends BaseReviewGame<ReviewGame13World, ReviewGame13Asset> {
    private static ReviewGame13Game instance;

    public static ReviewGame13Game getInstance() {
        // The instance is created on the first call, and later calls return the same object.
        if (instance == null) {
            instance = new ReviewGame13Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName() { return AssetInfo.TYPE; }
}
