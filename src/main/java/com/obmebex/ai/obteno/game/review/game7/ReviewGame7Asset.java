/*
 * Game7 asset holder; it only passes the game to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game7;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame7Asset extends BaseReviewAsset {

	public ReviewGame7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
