/*
 * Provides one shared ReviewGame349Game, created on the first getInstance call, whose asset type
 * comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game349;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame349Game extends BaseReviewGame<ReviewGame349World, ReviewGame349Asset> {
    private static ReviewGame349Game instance;

    public static ReviewGame349Game getInstance() {
        // Later calls return the stored object instead of a new game.
        if (instance == null) {
            instance = new ReviewGame349Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
