/*
 * Builds this review game's asset list by extending the base defaults with the shared ready-go,
 * timer, time's-up, scoreboard and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game283;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame283Asset extends BaseReviewAsset {

	public ReviewGame283Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos (){
		// Base entries come first, and the five groups are appended after them in this fixed
		// order.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getAllRankAssets());
		return assets;
	}
}
