/*
 * Builds the asset list for review game 294. It starts from the base review defaults and appends
 * the shared ready-go, scoreboard, rank, timer and times-up groups.
 */
package com.obmebex.ai.obteno.game.review.game294;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame294Asset extends BaseReviewAsset {

	public ReviewGame294Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The superclass list is extended in place, so it has to support addAll. The groups are
		// appended in this order after the defaults.
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		infos.addAll(getReadyGoAssets());
		infos.addAll(getScoreboardAssets());
		infos.addAll(getAllRankAssets());
		infos.addAll(getTimerAssets());
		infos.addAll(getTimesUpAssets());
		return infos;
	}
}
