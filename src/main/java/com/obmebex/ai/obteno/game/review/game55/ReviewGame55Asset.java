/*
 * Asset holder for this game that passes the game to BaseReviewAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.review.game55;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame55Asset extends BaseReviewAsset {

	public ReviewGame55Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
