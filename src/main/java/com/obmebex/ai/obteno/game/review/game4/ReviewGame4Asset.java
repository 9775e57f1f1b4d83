/*
 * Adds nothing to BaseReviewAsset; its one constructor only passes the given game upward.
 */
package com.obmebex.ai.obteno.game.review.game4;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 复习游戏4 资源管理
 */
public class ReviewGame4Asset extends BaseReviewAsset {

	public ReviewGame4Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
