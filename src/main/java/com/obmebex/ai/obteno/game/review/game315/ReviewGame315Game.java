/*
 * Provides one lazily created ReviewGame315Game, typed to its world and asset classes, reporting
 * the game315 TYPE key as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game315;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame315Game extends BaseReviewGame<ReviewGame315World, ReviewGame315Asset> {

    private static ReviewGame315Game instance;

    /**
     * The first call builds the instance and later calls return it; this class overrides
     * getAssetType, where the game314 class overrides getGameName.
     */
    public static ReviewGame315Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame315Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
