/*
 * Keeps one lazily created ReviewGame361Game that pairs ReviewGame361World with ReviewGame361Asset
 * and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game361;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame361Game extends BaseReviewGame<ReviewGame361World, ReviewGame361Asset> {
	
	private static ReviewGame361Game instance;
	
	public static ReviewGame361Game getInstance() {
	    if (instance == null) {
	        instance = new ReviewGame361Game();
	    }
	    
	    return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
