/*
 * Supplies the asset list for this game, extending the base review assets with the shared review
 * screens.
 */
package com.obmebex.ai.obteno.game.review.game329;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame329Asset extends BaseReviewAsset {

	public ReviewGame329Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base list must be mutable because addAll appends to it. The extras go on in a fixed
		// order: scoreboard, timer, rank, ready-go and times-up.
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		infos.addAll(getScoreboardAssets());
		infos.addAll(getTimerAssets());
		infos.addAll(getAllRankAssets());
		infos.addAll(getReadyGoAssets());
		infos.addAll(getTimesUpAssets());
		return infos;
	}
}
