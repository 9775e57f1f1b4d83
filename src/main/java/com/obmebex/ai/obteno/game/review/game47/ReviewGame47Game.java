/*
 * Supplies one shared game object, created on the first getInstance call and returned on every
 * later call, and names it by AssetInfo.TYPE so the name matches the asset list.
 */
package com.obmebex.ai.obteno.game.review.game47;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame47Game extends BaseReviewGame<ReviewGame47World, ReviewGame47Asset> {

    private static ReviewGame47Game instance;

    public static ReviewGame47Game getInstance() {
        if(instance == null) {
            instance = new ReviewGame47Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
