/*
 * Ties this review game to its world and asset types and reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game171;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame171Game extends BaseReviewGame<ReviewGame171World, ReviewGame171Asset> {

    // 懒加载的共享实例
    private static ReviewGame171Game instance;

    public static ReviewGame171Game getInstance(){
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame171Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
