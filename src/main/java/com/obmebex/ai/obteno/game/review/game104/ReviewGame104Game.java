/*
 * Lazily created single game instance whose name is the asset type key from AssetInfo, which ties
 * this game to its asset table.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame104Game extends BaseReviewGame<ReviewGame104World, ReviewGame104Asset> {

    private static ReviewGame104Game instance;


    public static ReviewGame104Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame104Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
