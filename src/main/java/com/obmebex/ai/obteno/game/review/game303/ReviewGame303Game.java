/*
 * Binds this game's world and asset types to the base review game and names it with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game303;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame303Game extends BaseReviewGame<ReviewGame303World, ReviewGame303Asset> {

    private static ReviewGame303Game instance;

    public static ReviewGame303Game getInstance() {
        // Created on the first call and reused on every later one.
        if (instance == null) {
            instance = new ReviewGame303Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
