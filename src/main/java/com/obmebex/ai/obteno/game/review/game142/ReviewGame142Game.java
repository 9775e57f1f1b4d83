/*
 * Entry class for this review game; callers reach one shared instance through getInstance, and its
 * name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game142;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame142Game extends BaseReviewGame<ReviewGame142World, ReviewGame142Asset> {
    private static ReviewGame142Game instance = null;
    /**
     * Creates the instance on the first call, then returns that same object on every later call.
     */
    public static ReviewGame142Game getInstance(){
        if(instance==null){
            instance = new ReviewGame142Game();
        }
        return instance;
    }
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
