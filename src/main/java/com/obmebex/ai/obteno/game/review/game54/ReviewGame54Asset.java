/*
 * Asset holder for this game that passes the game to BaseReviewAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.review.game54;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame54Asset extends BaseReviewAsset {

	public ReviewGame54Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
