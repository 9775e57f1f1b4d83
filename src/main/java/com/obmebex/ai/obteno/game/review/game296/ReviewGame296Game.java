/*
 * Provides a lazily created single game instance tied to this game's world and asset types, named
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game296;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame296Game extends BaseReviewGame<ReviewGame296World, ReviewGame296Asset> {

    private static ReviewGame296Game instance;

    public ReviewGame296Game() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame296Game getInstance() {
        if (instance == null){
            instance = new ReviewGame296Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Reuses the asset type string as the game name.
        return AssetInfo.TYPE;
    }
}
