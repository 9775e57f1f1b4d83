/*
 * Supplies the asset list for game302 by taking the base review defaults and appending the rank,
 * stopwatch and ready-go groups in that order. ReviewGame302Game names this class as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.review.game302;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame302Asset extends BaseReviewAsset {

	public ReviewGame302Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getAllRankAssets());
		assets.addAll(getStopwatchAssets());
		assets.addAll(getReadyGoAssets());
		return assets;
	}

}
