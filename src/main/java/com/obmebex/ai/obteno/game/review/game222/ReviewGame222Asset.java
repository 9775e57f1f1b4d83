/*
 * Extends the base review asset list with the scoreboard, rank, timer, ready-go and times-up
 * assets that this game's stage chain uses.
 */
package com.obmebex.ai.obteno.game.review.game222;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame222Asset extends BaseReviewAsset {

	public ReviewGame222Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Takes the list built by the base class and appends to it in the order scoreboard, ranks,
		// timer, ready-go, times-up.
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getScoreboardAssets());
		assetInfos.addAll(getAllRankAssets());
		assetInfos.addAll(getTimerAssets());
		assetInfos.addAll(getReadyGoAssets());
		assetInfos.addAll(getTimesUpAssets());
		return assetInfos;
	}
}
