/*
 * Gives game 326 one lazily created shared instance, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game326;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame326Game extends BaseReviewGame<ReviewGame326World, ReviewGame326Asset> {

    // 单例
    private static ReviewGame326Game instance;

    /**
     * The first call builds the instance; later calls return that same object.
     */
    public static ReviewGame326Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame326Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
