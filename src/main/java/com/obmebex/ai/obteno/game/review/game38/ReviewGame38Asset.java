package com.obmebex.ai.obteno.game.review.game38;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 复习游戏38 资源管理
 */
public class ReviewGame38Asset extends BaseReviewAsset {

	/**
	 * Adds nothing to BaseReviewAsset; it is the asset type argument of ReviewGame38Game.
	 */
	public ReviewGame38Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
