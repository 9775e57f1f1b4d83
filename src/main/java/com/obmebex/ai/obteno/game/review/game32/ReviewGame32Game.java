/*
 * Holds one lazily created ReviewGame32Game and reports its name as the asset type key.
 */
package com.obmebex.ai.obteno.game.review.game32;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame32Game extends BaseReviewGame<ReviewGame32World, ReviewGame32Asset> {

    private static ReviewGame32Game instance;

    /** 单例模式 */
    public static ReviewGame32Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame32Game();
        }
        return instance;
    }

    // 将 AssetInfo 传递过去
    @Override
    public String getGameName() {
        // Returns "review.game32" unless AssetInfo.TYPE has been reassigned.
        return AssetInfo.TYPE;
    }
}
