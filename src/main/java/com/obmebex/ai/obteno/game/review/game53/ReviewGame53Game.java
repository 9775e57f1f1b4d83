/*
 * Shared game object, created on the first getInstance call and reused afterwards; its name is
 * AssetInfo.TYPE, the same key the asset list uses.
 */
package com.obmebex.ai.obteno.game.review.game53;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame53Game extends BaseReviewGame<ReviewGame53World, ReviewGame53Asset> {

    private static ReviewGame53Game instance;

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

    public static ReviewGame53Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame53Game();
        }
        return instance;
    }

}
