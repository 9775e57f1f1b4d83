/*
 * Adds nothing to BaseReviewAsset; its constructor only passes the game up.
 */
package com.obmebex.ai.obteno.game.review.game1;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 综合回顾游戏1
 */
public class ReviewGame1Asset extends BaseReviewAsset {
	public ReviewGame1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
