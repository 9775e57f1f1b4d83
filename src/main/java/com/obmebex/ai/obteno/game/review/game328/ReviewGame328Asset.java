/*
 * Builds the default asset list for game 328 from the base class list plus the shared timer,
 * scoreboard, ready-go, times-up and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game328;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * Asset loader for review game 328.
 */
public class ReviewGame328Asset extends BaseReviewAsset {

	public ReviewGame328Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// This list is extended in place, so it must accept additions; the groups are appended in
		// the order below.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getTimerAssets());
		assets.addAll(getScoreboardAssets());
		assets.addAll(getReadyGoAssets());
		assets.addAll(getTimesUpAssets());
		assets.addAll(getAllRankAssets());
		return assets;
	}

}
