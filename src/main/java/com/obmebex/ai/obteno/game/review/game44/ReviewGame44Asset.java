/*
 * Builds this game's default resource list by taking the base review list and appending the shared
 * star effect, ready-go, timer, times-up and rank resources.
 */
package com.obmebex.ai.obteno.game.review.game44;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 复习课44游戏资源管理器
 */
public class ReviewGame44Asset extends BaseReviewAsset {

	public ReviewGame44Asset (JadeGame<?,?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The appends go onto the list the base returns, in this order.
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(this.getStarVfxAssets());
		assetInfos.addAll(this.getReadyGoAssets());
		assetInfos.addAll(this.getTimerAssets());
		assetInfos.addAll(this.getTimesUpAssets());
		assetInfos.addAll(this.getAllRankAssets());
		return assetInfos;
	}
}
