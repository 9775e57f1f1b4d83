/*
 * Creates one shared game instance on the first getInstance call, ties ReviewGame51World and
 * ReviewGame51Asset together, and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.review.game51;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame51Game extends BaseReviewGame<ReviewGame51World, ReviewGame51Asset> {

    private static ReviewGame51Game instance;

    public static ReviewGame51Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame51Game();
        }
        return instance;
    }



    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
