/*
 * Exposes one shared game object through a lazily created static instance, and reports its name
 * from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game219;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame219Game extends BaseReviewGame<ReviewGame219World, ReviewGame219Asset> {

    private static ReviewGame219Game instance;

    /**
     * The first call creates the game, and every later call returns that same stored instance.
     */
    public static ReviewGame219Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame219Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
