/*
 * Builds the asset list for game 261 from the base review asset list plus the shared timer, count
 * board, ready-go, time's-up and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game261;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame261Asset extends BaseReviewAsset {

	public ReviewGame261Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The superclass list is extended in place, so it must be mutable; each group is appended
		// after it in the order written.
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		infos.addAll(getTimerAssets());
		infos.addAll(getCountboardAssets());
		infos.addAll(getReadyGoAssets());
		infos.addAll(getTimesUpAssets());
		infos.addAll(getAllRankAssets());
		return infos;
	}
}
