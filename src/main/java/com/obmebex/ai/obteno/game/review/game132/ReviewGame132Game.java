/*
 * Entry class for game132, which hands out one shared instance and names its asset type.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏入口类。
 */
public class ReviewGame132Game extends BaseReviewGame<ReviewGame132World, ReviewGame132Asset> {

	private static ReviewGame132Game instance = null;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReviewGame132Game getInstance() {
		if (instance == null) {
			instance = new ReviewGame132Game();
		}

		return instance;	
	}	
	
    /**
     * Returns AssetInfo.TYPE, review.game132, which links this game to the AssetInfo table.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
