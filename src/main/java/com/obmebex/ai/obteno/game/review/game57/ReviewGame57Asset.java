/*
 * Asset holder for game57 that only passes the game to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game57;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 资源初始化 */
public class ReviewGame57Asset extends BaseReviewAsset {

	public ReviewGame57Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
