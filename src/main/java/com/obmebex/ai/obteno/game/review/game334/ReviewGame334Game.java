/*
 * Provides a single shared game object whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game334;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame334Game extends BaseReviewGame<ReviewGame334World, ReviewGame334Asset> {

    static private ReviewGame334Game instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    static public ReviewGame334Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame334Game();
        }
        return instance;
    }

    /**
     * 游戏类别名称
     */
    @Override
    public String getGameName() {
        // Uses the asset type string, so the game name and the asset type always match.
        return AssetInfo.TYPE;
    }

}
