/*
 * Lazily creates one shared game instance on the first getInstance call and reports its asset type
 * as AssetInfo.TYPE, "review.game122".
 */
package com.obmebex.ai.obteno.game.review.game122;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame122Game extends BaseReviewGame<ReviewGame122World, ReviewGame122Asset> {

    private static ReviewGame122Game instance;

    public static ReviewGame122Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame122Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
