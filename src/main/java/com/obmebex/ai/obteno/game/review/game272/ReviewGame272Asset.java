/*
 * Builds game272's asset list by taking the base review asset list and appending timer,
 * scoreboard, ready-go and rank assets, in that order.
 */
package com.obmebex.ai.obteno.game.review.game272;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame272Asset extends BaseReviewAsset {

	public ReviewGame272Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {

		// The list returned by the superclass must accept addAll, since every following step
		// appends to it in place.
		List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

		// 添加计时器
		assetInfoList.addAll(getTimerAssets());
		// 添加积分板
		assetInfoList.addAll(getScoreboardAssets());
		// 添加ready-go
		assetInfoList.addAll(getReadyGoAssets());
		// 添加rank
		assetInfoList.addAll(getAllRankAssets());

		return assetInfoList;
	}
}
