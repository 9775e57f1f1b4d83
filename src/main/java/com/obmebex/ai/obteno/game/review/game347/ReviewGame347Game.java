/*
 * Binds the world and asset classes into one game, offers a lazily created shared instance, and
 * names its asset type key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game347;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame347Game extends BaseReviewGame<ReviewGame347World, ReviewGame347Asset> {

    private static ReviewGame347Game instance;

    public ReviewGame347Game () {
        super();
    }

    public static ReviewGame347Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame347Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
