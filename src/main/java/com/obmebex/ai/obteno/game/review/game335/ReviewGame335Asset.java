/*
 * Extends the base review asset list with the shared timer, scoreboard, ready-go, times-up and
 * rank assets.
 */
package com.obmebex.ai.obteno.game.review.game335;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame335Asset extends BaseReviewAsset {

	public ReviewGame335Asset(JadeGame<?, ?> game) {
        super(game);
    }
	
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The appends keep this order after the base entries, and they need the returned list to
		// accept addAll.
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		infos.addAll(getTimerAssets());
		infos.addAll(getScoreboardAssets());
		infos.addAll(getReadyGoAssets());
		infos.addAll(getTimesUpAssets());
		infos.addAll(getAllRankAssets());
		return infos;
	}
	
}
