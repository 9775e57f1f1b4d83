/*
 * Builds this game's asset list. It starts from the base review list, then appends timer,
 * scoreboard, ready-go, times-up and rank assets in that order.
 */
package com.obmebex.ai.obteno.game.review.game206;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame206Asset extends BaseReviewAsset {

	public ReviewGame206Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The calls below append to this list in place, so it must accept addAll.
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getTimerAssets());
		assetInfos.addAll(getScoreboardAssets());
		assetInfos.addAll(getReadyGoAssets());
		assetInfos.addAll(getTimesUpAssets());
		assetInfos.addAll(getAllRankAssets());
		return assetInfos;
	}
}
