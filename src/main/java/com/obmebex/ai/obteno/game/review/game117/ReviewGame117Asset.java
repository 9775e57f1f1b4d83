/*
 * Builds the game's asset list from the base review assets, then appends the shared ready-go,
 * scoreboard, timer, rank and times-up sets in that order.
 */
package com.obmebex.ai.obteno.game.review.game117;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame117Asset extends BaseReviewAsset {

	public ReviewGame117Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();

		result.addAll(getReadyGoAssets());
		result.addAll(getScoreboardAssets());
		result.addAll(getTimerAssets());
		result.addAll(getAllRankAssets());
		result.addAll(getTimesUpAssets());
		
		return result;
	}

}
