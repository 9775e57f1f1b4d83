/*
 * All loading comes from BaseReviewAsset, which is handed the owning game.
 */
package com.obmebex.ai.obteno.game.review.game45;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * ReviewGame45Game 的资源加载
 */
public class ReviewGame45Asset extends BaseReviewAsset {
	public ReviewGame45Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
