/*
 * Keeps one ReviewGame259Game, created on the first getInstance call and reused after that, and
 * answers getAssetType with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game259;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame259Game extends BaseReviewGame<ReviewGame259World, ReviewGame259Asset> {
    private static ReviewGame259Game instance;

    public static ReviewGame259Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame259Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
