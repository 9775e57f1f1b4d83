/*
 * Adds the level board, star effect and stage-cleared assets to the base review asset list.
 */
package com.obmebex.ai.obteno.game.review.game173;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源
 */
public class ReviewGame173Asset extends BaseReviewAsset {

	public ReviewGame173Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The list from the base class is extended in place, so the base defaults come first and
		// the three groups follow in this order.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

		list.addAll(getLevelboardAssets());
		list.addAll(getStarVfxAssets());
		list.addAll(getStageClearedAssets());

		return list;
	}
}
