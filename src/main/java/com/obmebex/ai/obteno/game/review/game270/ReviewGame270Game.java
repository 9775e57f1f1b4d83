/*
 * Entry point that binds ReviewGame270World and ReviewGame270Asset together and reports its name
 * from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game270;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame270Game extends BaseReviewGame<ReviewGame270World, ReviewGame270Asset> {

    private static ReviewGame270Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static ReviewGame270Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame270Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
