/*
 * Builds this review game's asset list by taking the base class defaults and appending the shared
 * ready-go, scoreboard, rank, timer and times-up asset sets.
 */
package com.obmebex.ai.obteno.game.review.game278;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame278Asset extends BaseReviewAsset {

	public ReviewGame278Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// addAll appends in place, so the list returned by the base class must accept additions.
		List<JadeAssetInfo> out = super.getDefaultAssetInfos();
		out.addAll(getReadyGoAssets());
		out.addAll(getScoreboardAssets());
		out.addAll(getAllRankAssets());
		out.addAll(getTimerAssets());
		out.addAll(getTimesUpAssets());
		return out;
	}
}
