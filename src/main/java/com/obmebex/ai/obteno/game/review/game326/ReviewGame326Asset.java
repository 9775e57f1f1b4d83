/*
 * Extends the base review asset list for game 326 with the shared ready-go, scoreboard, rank,
 * timer and times-up asset groups.
 */
package com.obmebex.ai.obteno.game.review.game326;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame326Asset extends BaseReviewAsset {

	public ReviewGame326Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Appends to the list the base class returns, so the five groups follow the base entries
		// in the order they are added.
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		result.addAll(getReadyGoAssets());
		result.addAll(getScoreboardAssets());
		result.addAll(getAllRankAssets());
		result.addAll(getTimerAssets());
		result.addAll(getTimesUpAssets());
		return result;
	}

}
