/*
 * Ties this game's world and asset classes to the review base class and hands out one lazily
 * created instance named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game124;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame124Game extends BaseReviewGame<ReviewGame124World, ReviewGame124Asset> {

    private static ReviewGame124Game instance;

    public static ReviewGame124Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame124Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
