/*
 * Supplies a lazily created single game325 instance. It builds on BaseReviewGame with this game's
 * world and asset types and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game325;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame325Game extends BaseReviewGame<ReviewGame325World, ReviewGame325Asset> {

    private static ReviewGame325Game instance;

    public static ReviewGame325Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame325Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
