/*
 * Builds this game's resource list from the base review list, then appends star effect and ribbon
 * resources.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame27Asset extends BaseReviewAsset {

	public ReviewGame27Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base list must accept addAll, and star resources go in before ribbon ones.
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getStarVfxAssets());
		assetInfos.addAll(getRibbonAssets());
		return assetInfos;
	}
}
