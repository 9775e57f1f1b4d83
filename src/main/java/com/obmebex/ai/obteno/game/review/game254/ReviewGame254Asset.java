/*
 * Builds this game's default asset list by taking the base review list and appending the shared
 * ready-go, scoreboard, rank, timer and times-up asset groups in that order.
 */
package com.obmebex.ai.obteno.game.review.game254;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame254Asset extends BaseReviewAsset {

	public ReviewGame254Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The addAll calls below change the list returned by super in place, so that list must be
		// modifiable.
		List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
		defaultAssetInfos.addAll(getReadyGoAssets());
		defaultAssetInfos.addAll(getScoreboardAssets());
		defaultAssetInfos.addAll(getAllRankAssets());
		defaultAssetInfos.addAll(getTimerAssets());
		defaultAssetInfos.addAll(getTimesUpAssets());
		return defaultAssetInfos;
	}
}
