/*
 * Adds nothing to BaseReviewAsset beyond a constructor that hands the game to it.
 */
package com.obmebex.ai.obteno.game.review.game31;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame31Asset extends BaseReviewAsset {

	public ReviewGame31Asset(JadeGame<?, ?> game) {
		super(game);
	}

	// 如果需要游戏特有的数据, 请覆盖 getDefaultAssetInfos() 后在返回的List中依次add。

}
