/*
 * Builds the asset list for review game 252 by taking the base review defaults and appending the
 * scoreboard, ready-go, game-out and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game252;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame252Asset extends BaseReviewAsset {

	public ReviewGame252Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();
		// The groups are added after the base entries, in this order, to the same list object the
		// superclass returned.
		assetList.addAll(getScoreboardAssets());
		assetList.addAll(getReadyGoAssets());
		assetList.addAll(getGameOutAssets());
		assetList.addAll(getAllRankAssets());
		return assetList;
	}

}
