/*
 * Keeps one lazily created game object that binds ReviewGame243World and ReviewGame243Asset to the
 * base review game and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game243;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame243Game extends BaseReviewGame<ReviewGame243World, ReviewGame243Asset> {

    private static ReviewGame243Game instance;

    public static ReviewGame243Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame243Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
