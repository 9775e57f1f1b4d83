/*
 * Ties this game to the shared review asset base by passing the game straight to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game9;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame9Asset extends BaseReviewAsset {
	public ReviewGame9Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
