/*
 * Adds nothing to BaseReviewAsset; the constructor only passes the game through.
 */
package com.obmebex.ai.obteno.game.review.game123;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame123Asset extends BaseReviewAsset {

	public ReviewGame123Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
