/*
 * Game entry point keeping one shared instance; it reports the game306 type string through
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.review.game306;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口
 */
public class ReviewGame306Game extends BaseReviewGame<ReviewGame306World, ReviewGame306Asset> {

    private static ReviewGame306Game instance;

    public static ReviewGame306Game getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new ReviewGame306Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
