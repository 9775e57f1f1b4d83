/*
 * Holds one lazily created ReviewGame317Game and names it by AssetInfo.TYPE, declared as
 * review.game317.
 */
package com.obmebex.ai.obteno.game.review.game317;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame317Game extends BaseReviewGame<ReviewGame317World, ReviewGame317Asset> {

    private static ReviewGame317Game instance;

    public static ReviewGame317Game getInstance() {
        // Only the first call constructs; later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame317Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
