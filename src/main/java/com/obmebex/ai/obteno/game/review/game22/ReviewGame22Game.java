/*
 * Binds ReviewGame22World and ReviewGame22Asset to BaseReviewGame and names the game by this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game22;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame22Game extends BaseReviewGame <ReviewGame22World, ReviewGame22Asset> {

    private static ReviewGame22Game instance;

    /**
     * The first call creates the object, and later calls return it.
     */
    public static ReviewGame22Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame22Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
