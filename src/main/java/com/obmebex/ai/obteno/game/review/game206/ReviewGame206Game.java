/*
 * Keeps one lazily created game instance, and names the game with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.review.game206;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame206Game extends BaseReviewGame<ReviewGame206World,ReviewGame206Asset> {

    private static ReviewGame206Game instance;
    
    public static ReviewGame206Game getInstance() {
        // The instance is built on the first call, and later calls return that same object.
        if(instance == null) {
            instance = new ReviewGame206Game();
        }    
        
        return instance;
    }
	@Override
	public String getGameName() {
		// This yields review.game206.
		return AssetInfo.TYPE;
	}

}
