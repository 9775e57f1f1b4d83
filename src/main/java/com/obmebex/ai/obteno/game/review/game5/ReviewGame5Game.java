/*
 * Binds the base review game to this world and asset type, keeps one shared instance, and names
 * itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game5;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame5Game extends BaseReviewGame<ReviewGame5World, ReviewGame5Asset> {

    private static ReviewGame5Game instance;

    /**
     * 单例模式
     */
    public static ReviewGame5Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame5Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // Returns the type string that AssetInfo and AssetInfoA share.
        return AssetInfo.TYPE;
    }

}
