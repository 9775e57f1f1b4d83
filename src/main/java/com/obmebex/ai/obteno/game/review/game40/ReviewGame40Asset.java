/*
 * Adds nothing to BaseReviewAsset; its one constructor only passes the given game upward.
 */
package com.obmebex.ai.obteno.game.review.game40;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 复习游戏40 资源管理
 */
public class ReviewGame40Asset extends BaseReviewAsset {

	public ReviewGame40Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
