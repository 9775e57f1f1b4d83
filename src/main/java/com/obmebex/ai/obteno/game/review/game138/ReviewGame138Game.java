/*
 * Creates one lazily built shared game instance, typed with this package's world and asset
 * classes, and reports AssetInfo.TYPE as its name. The first getInstance call creates the
 * instance, and later calls reuse it.
 */
package com.obmebex.ai.obteno.game.review.game138;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame138Game extends BaseReviewGame<ReviewGame138World, ReviewGame138Asset> {

    private static ReviewGame138Game instance;

    public static ReviewGame138Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame138Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {return AssetInfo.TYPE;}
}
