package com.obmebex.ai.obteno.game.review.game39;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 复习游戏39 资源管理
 */
public class ReviewGame39Asset extends BaseReviewAsset {

	/**
	 * Adds nothing to BaseReviewAsset; it is the asset type argument of ReviewGame39Game.
	 */
	public ReviewGame39Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
