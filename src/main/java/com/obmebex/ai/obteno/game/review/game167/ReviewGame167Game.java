/*
 * Holds one lazily created game instance and binds it to the fox game's asset list through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game167;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame167Game extends BaseReviewGame<ReviewGame167World, ReviewGame167Asset> {

    private static ReviewGame167Game instance;

    /**
     * 获取单例
     *
     * @return 实例
     */
    public static ReviewGame167Game getInstance() {
        if (instance == null) {
            // Created on the first call; each later call gets this same object.
            instance = new ReviewGame167Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
