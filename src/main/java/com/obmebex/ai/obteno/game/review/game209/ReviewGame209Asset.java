/*
 * Builds this game's asset list by appending the timer, ready-go, times-up and rank groups, in
 * that order, to the base review list.
 */
package com.obmebex.ai.obteno.game.review.game209;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame209Asset extends BaseReviewAsset {

	public ReviewGame209Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getTimerAssets());
		assets.addAll(getReadyGoAssets());
		assets.addAll(getTimesUpAssets());
		assets.addAll(getAllRankAssets());
		return assets;
	}
}
