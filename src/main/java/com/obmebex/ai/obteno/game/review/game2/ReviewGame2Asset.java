/*
 * Wraps the base review asset class unchanged, appending no extra asset groups as game199 does.
 */
package com.obmebex.ai.obteno.game.review.game2;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame2Asset extends BaseReviewAsset {

	public ReviewGame2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
