/*
 * Keeps one lazily created game object for this review chapter and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.review.game216;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 复习章节
 */
public class ReviewGame216Game extends BaseReviewGame<ReviewGame216World, ReviewGame216Asset> {

    /**
     * Set by the first getInstance call and reused after that.
     */
    private static ReviewGame216Game instance;

    public static ReviewGame216Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame216Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
