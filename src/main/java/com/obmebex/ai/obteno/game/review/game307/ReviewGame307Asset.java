/*
 * Extends the base review asset list with the shared timer, scoreboard, ready-go, times-up and
 * rank groups.
 */
package com.obmebex.ai.obteno.game.review.game307;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame307Asset extends BaseReviewAsset {

	public ReviewGame307Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The list returned by super is extended in place and appended to in that order, so the
		// base entries come first.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		list.addAll(getTimerAssets());
		list.addAll(getScoreboardAssets());
		list.addAll(getReadyGoAssets());
		list.addAll(getTimesUpAssets());
		list.addAll(getAllRankAssets());
		return list;
	}

}
