/*
 * Main game entry, kept as one shared instance whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game275;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * Game 的游戏主入口类。
 *
 */
public class ReviewGame275Game extends BaseReviewGame<ReviewGame275World, ReviewGame275Asset> {

    private static ReviewGame275Game instance;
    /**
     * The first call creates the instance and every later call returns it.
     */
    public static ReviewGame275Game getInstance() {
        if(instance == null) {
            instance = new ReviewGame275Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // Ties the game's name to the asset configuration's type string.
        return AssetInfo.TYPE;
    }
}
