/*
 * Builds this review game's asset list by adding the shared ready-go, timer, count board, times-up
 * and rank assets to the base list.
 */
package com.obmebex.ai.obteno.game.review.game331;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame331Asset extends BaseReviewAsset {

	public ReviewGame331Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// addAll is called on the list that super returns, so that list must accept additions.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getReadyGoAssets());
		assets.addAll(getTimerAssets());
		assets.addAll(getCountboardAssets());
		assets.addAll(getTimesUpAssets());
		assets.addAll(getAllRankAssets());

		return assets;
	}
}
