/*
 * Global manager for game198: getInstance creates one instance on its first call and returns that
 * same object afterwards, and getGameName reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game198;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 3-game198.全局管理器
 **/
public class ReviewGame198Game extends BaseReviewGame<ReviewGame198World, ReviewGame198Asset> {

    private static ReviewGame198Game instance;

    public static ReviewGame198Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame198Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
