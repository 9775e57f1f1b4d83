/*
 * Extends the base review asset list with the shared timer, scoreboard, ready-go, times-up and
 * rank groups for game310.
 */
package com.obmebex.ai.obteno.game.review.game310;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame310Asset extends BaseReviewAsset {

	public ReviewGame310Asset(JadeGame<?, ?> game) {
		super(game);
	}

	// 如果需要游戏特有的数据, 请覆盖 getDefaultAssetInfos() 后在返回的List中依次add。

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base list is extended in place, so it must be modifiable. The groups are appended in
		// the order written.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getTimerAssets());
		assets.addAll(getScoreboardAssets());
		assets.addAll(getReadyGoAssets());
		assets.addAll(getTimesUpAssets());
		assets.addAll(getAllRankAssets());
		return assets;
	}

}
