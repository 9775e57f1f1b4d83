/*
 * Builds this game's asset list from the base review assets plus the shared timer, star effect,
 * ready-go, times-up and rank groups that the world's stages and widgets load.
 */
package com.obmebex.ai.obteno.game.review.game174;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame174Asset extends BaseReviewAsset {

	public ReviewGame174Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos () {
		List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
		// The shared groups are appended after the base entries, in this order.
		defaultAssetInfos.addAll(getTimerAssets());
		defaultAssetInfos.addAll(getStarVfxAssets());
		defaultAssetInfos.addAll(getReadyGoAssets());
		defaultAssetInfos.addAll(getTimesUpAssets());
		defaultAssetInfos.addAll(getAllRankAssets());
		return defaultAssetInfos;
	}

}
