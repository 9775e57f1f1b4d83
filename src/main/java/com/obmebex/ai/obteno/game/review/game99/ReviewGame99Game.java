/*
 * Keeps one lazily created game instance and names it with the asset table's type string.
 */
package com.obmebex.ai.obteno.game.review.game99;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame99Game extends BaseReviewGame<ReviewGame99World, ReviewGame99Asset> {

    private static ReviewGame99Game instance;

    public static ReviewGame99Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame99Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // TYPE is not final, so each call returns whatever the field holds at that moment.
        return AssetInfo.TYPE;
    }

}
