/*
 * Binds the game292 world and asset types into the base review game and exposes one lazily created
 * shared instance.
 */
package com.obmebex.ai.obteno.game.review.game292;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame292Game extends BaseReviewGame<ReviewGame292World, ReviewGame292Asset> {

    private static ReviewGame292Game instance;

    public static ReviewGame292Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame292Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Reports the key held in AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }
}
