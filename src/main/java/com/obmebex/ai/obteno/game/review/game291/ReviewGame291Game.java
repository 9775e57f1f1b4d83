/*
 * Holds one lazily created ReviewGame291Game, made on the first getInstance call and returned on
 * every later call, and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game291;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame291Game extends BaseReviewGame<ReviewGame291World, ReviewGame291Asset> {

    private static ReviewGame291Game instance;

    public static ReviewGame291Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame291Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
