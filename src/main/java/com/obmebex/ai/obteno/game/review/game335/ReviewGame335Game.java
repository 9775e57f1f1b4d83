/*
 * Supplies a lazily created shared game object through getInstance and reports AssetInfo.TYPE,
 * review.game335, as its name.
 */
package com.obmebex.ai.obteno.game.review.game335;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame335Game extends BaseReviewGame<ReviewGame335World, ReviewGame335Asset> {

    private static ReviewGame335Game instance;
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReviewGame335Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame335Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName() {
    	return AssetInfo.TYPE;
    }
    
}
