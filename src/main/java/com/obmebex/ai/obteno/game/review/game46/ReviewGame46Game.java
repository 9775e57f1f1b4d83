/*
 * Supplies one shared game object, created on the first getInstance call and returned on every
 * later call, and names it by AssetInfo.TYPE so the name matches the asset list.
 */
package com.obmebex.ai.obteno.game.review.game46;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame46Game extends BaseReviewGame<ReviewGame46World, ReviewGame46Asset> {

    private static ReviewGame46Game instance;

    public static ReviewGame46Game getInstance() {
        if(instance == null) {
            instance = new ReviewGame46Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
