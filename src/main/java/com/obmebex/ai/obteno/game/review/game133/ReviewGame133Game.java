/*
 * Holds one shared game instance, created lazily by getInstance on its first call. The game is
 * typed to ReviewGame133World and ReviewGame133Asset and reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game133;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏133
 */
public class ReviewGame133Game extends BaseReviewGame<ReviewGame133World, ReviewGame133Asset> {

    /** 游戏实例 */
    private static ReviewGame133Game instance;

    public static ReviewGame133Game getInstance() {

        if (instance == null) {
            instance = new ReviewGame133Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // Returns review.game133 unless AssetInfo.TYPE has been reassigned.
        return AssetInfo.TYPE;
    }


}
