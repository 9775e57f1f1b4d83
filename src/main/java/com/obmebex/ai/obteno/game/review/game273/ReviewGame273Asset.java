/*
 * Builds this game's asset list from the base review defaults followed by the ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game273;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame273Asset extends BaseReviewAsset {

	public ReviewGame273Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> jadeAssetInfoList = super.getDefaultAssetInfos();
		// addAll on the parent's list puts the ribbon entries after the defaults.
		jadeAssetInfoList.addAll(getRibbonAssets());

		return jadeAssetInfoList;
	}
}
