/*
 * Builds the game103 asset list by adding shared review assets to the base defaults.
 */
package com.obmebex.ai.obteno.game.review.game103;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame103Asset extends BaseReviewAsset {

	public ReviewGame103Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Appends to the list that super returns, so that list must accept additions. Order is
		// timer, scoreboard, ready-go, times-up, then rank assets.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		list.addAll(getTimerAssets());
		list.addAll(getScoreboardAssets());
		list.addAll(getReadyGoAssets());
		list.addAll(getTimesUpAssets());
		list.addAll(getAllRankAssets());
        return list;
    }

}
