/*
 * Builds the game's default asset list: it takes the base review list and appends the star effect
 * assets, then the ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game26;

import com.obmebex.ai.obteno.game.base.BaseReviewAsrAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资源
 */
public class ReviewGame26Asset extends BaseReviewAsrAsset {

	public ReviewGame26Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The list from super is extended in place, so it must accept addAll.
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getStarVfxAssets());
		assetInfos.addAll(getRibbonAssets());
		return assetInfos;
	}
}
