/*
 * Entry class for review game 24, kept as a single lazily created instance. It binds
 * ReviewGame24World and ReviewGame24Asset to the base review game and reports AssetInfo.TYPE as
 * its name.
 */
package com.obmebex.ai.obteno.game.review.game24;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习游戏 24
 */
public class ReviewGame24Game extends BaseReviewGame<ReviewGame24World, ReviewGame24Asset> {

    private static ReviewGame24Game instance;

    /**
     * 获取实例对象
     *
     * @return 实例对象
     */
    public static ReviewGame24Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame24Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
