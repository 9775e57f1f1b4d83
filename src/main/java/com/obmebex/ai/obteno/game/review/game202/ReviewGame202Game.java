/*
 * Lazily creates one shared ReviewGame202Game on the first getInstance call and names the game
 * with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game202;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame202Game extends BaseReviewGame<ReviewGame202World, ReviewGame202Asset> {

    private static ReviewGame202Game instance;

    public static ReviewGame202Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame202Game();
        }
        // Every call after the first returns the same object.
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
