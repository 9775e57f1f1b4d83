/*
 * Lazily creates one shared ReviewGame308Game and reports game 308's type key as its game name.
 */
package com.obmebex.ai.obteno.game.review.game308;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame308Game extends BaseReviewGame<ReviewGame308World, ReviewGame308Asset> {

    private static ReviewGame308Game instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static ReviewGame308Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame308Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
