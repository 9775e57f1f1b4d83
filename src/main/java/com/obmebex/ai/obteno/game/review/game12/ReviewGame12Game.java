/*
 * Game entry point. It creates one shared instance on first request, names itself with
 * AssetInfo.TYPE, and ties the world and asset types together through its generic parameters.
 */
package com.obmebex.ai.obteno.game.review.game12;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame12Game extends BaseReviewGame<ReviewGame12World, ReviewGame12Asset> {

    private static ReviewGame12Game instance;

    public static ReviewGame12Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame12Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
