/*
 * Pairs ReviewGame102World with ReviewGame102Asset as one game type; getInstance creates a single
 * instance on first call and returns it afterwards, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game102;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame102Game extends BaseReviewGame<ReviewGame102World, ReviewGame102Asset> {

    // 当前游戏实例
    private static ReviewGame102Game instance;

    public static ReviewGame102Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame102Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
