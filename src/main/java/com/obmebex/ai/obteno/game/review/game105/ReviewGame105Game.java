/*
 * Holds one shared game instance, created on the first getInstance call, and names the game with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game105;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame105Game extends BaseReviewGame<ReviewGame105World, ReviewGame105Asset> {

    private static ReviewGame105Game instance;

    /**
     * 获取游戏实例
     * @return 游戏实例
     */
    public static ReviewGame105Game getInstance() {
        // The instance is built on the first call and reused by every later call.
        if (instance == null) {
            instance = new ReviewGame105Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
