/*
 * Lazily created single game instance that ties the world and asset types together.
 */
package com.obmebex.ai.obteno.game.review.game329;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame329Game extends BaseReviewGame<ReviewGame329World, ReviewGame329Asset> {

    private static ReviewGame329Game instance;

    public static ReviewGame329Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame329Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The game is named by AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }

}
