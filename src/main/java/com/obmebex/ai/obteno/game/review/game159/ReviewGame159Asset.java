/*
 * Returns the base review asset list with the ribbon assets appended.
 */
package com.obmebex.ai.obteno.game.review.game159;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资源工具类
 */
public class ReviewGame159Asset extends BaseReviewAsset {

	public ReviewGame159Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		// Appending to the superclass result needs that list to be mutable.
		result.addAll(getRibbonAssets());
		return result;
	}
}
