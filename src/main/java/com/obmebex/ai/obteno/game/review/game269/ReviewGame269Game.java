/*
 * Game entry for review game 269, bound to its world and asset types. It is reached through one
 * lazily created instance and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game269;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame269Game extends BaseReviewGame<ReviewGame269World, ReviewGame269Asset> {

    private static ReviewGame269Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame269Game getInstance(){
        if(instance == null){
            instance = new ReviewGame269Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
