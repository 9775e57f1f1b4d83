/*
 * Extends the base review asset set for game187 with scoreboard, rank, timer, ready-go and
 * times-up assets.
 */
package com.obmebex.ai.obteno.game.review.game187;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame187Asset extends BaseReviewAsset {

	public ReviewGame187Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Starts from the base defaults and appends the five groups in order, so the list that
		// super returns must accept addAll.
		List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
		defaultAssetInfos.addAll(getScoreboardAssets());
		defaultAssetInfos.addAll(getAllRankAssets());
		defaultAssetInfos.addAll(getTimerAssets());
		defaultAssetInfos.addAll(getReadyGoAssets());
		defaultAssetInfos.addAll(getTimesUpAssets());
		return defaultAssetInfos;
	}
	
}
