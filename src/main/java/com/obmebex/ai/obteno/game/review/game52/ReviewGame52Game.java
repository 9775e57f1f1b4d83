/*
 * Game entry point kept as one lazily created instance; its name comes from AssetInfo.TYPE, which
 * ties it to the review.game52 assets.
 */
package com.obmebex.ai.obteno.game.review.game52;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame52Game extends BaseReviewGame<ReviewGame52World, ReviewGame52Asset> {

    private static ReviewGame52Game instance;

    public static ReviewGame52Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame52Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
