/*
 * Asset holder for review game 10; it only passes the game to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game10;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame10Asset extends BaseReviewAsset {

	public ReviewGame10Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
