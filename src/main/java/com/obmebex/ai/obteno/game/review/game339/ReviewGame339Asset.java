/*
 * Extends the base review asset list with the timer, scoreboard, ready-go, times-up and rank asset
 * groups used by this game.
 */
package com.obmebex.ai.obteno.game.review.game339;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame339Asset extends BaseReviewAsset {

	public ReviewGame339Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The list from the base class is extended in place, so it must accept addAll. The groups
		// are appended in the order written.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

		list.addAll(getTimerAssets());
		list.addAll(getScoreboardAssets());
		list.addAll(getReadyGoAssets());
		list.addAll(getTimesUpAssets());
		list.addAll(getAllRankAssets());
		return list;
	}

}
