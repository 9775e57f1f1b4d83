/*
 * Builds the asset list for game358 from the base review defaults plus the shared ready-go,
 * scoreboard, rank, timer and times-up groups.
 */
package com.obmebex.ai.obteno.game.review.game358;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame358Asset extends BaseReviewAsset {

	public ReviewGame358Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Appends to the list super returns, so that list must be mutable; the calls below set the
		// group order.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getReadyGoAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getAllRankAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getTimesUpAssets());
		return assets;
	}

}
