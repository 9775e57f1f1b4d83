/*
 * Supplies the asset list loaded for game132 by adding shared UI asset sets to the review loader's
 * defaults.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 加载资源。
 */
public class ReviewGame132Asset extends BaseReviewAsset {

	public ReviewGame132Asset(JadeGame<?, ?> game) {
		super(game);
	}

	/**
	 * 获得默认加载的素材信息。
	 */
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Starts from the base class defaults, which must be a list that accepts additions.
		List<JadeAssetInfo> assetInfo = super.getDefaultAssetInfos();
		
		// Appends the scoreboard, ready-go, game-out and rank assets after the defaults, in that
		// order.
		assetInfo.addAll(getScoreboardAssets());
		assetInfo.addAll(getReadyGoAssets());
		assetInfo.addAll(getGameOutAssets());	
		assetInfo.addAll(getAllRankAssets());
		
		return assetInfo;
	}

}
