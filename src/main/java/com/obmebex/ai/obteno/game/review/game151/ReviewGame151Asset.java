/*
 * Builds the asset list of the game151 review game from the base review defaults. The ready-go,
 * game-out and rank assets are then appended in that order, so the defaults always come first.
 */
package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame151Asset extends BaseReviewAsset {

	public ReviewGame151Asset(JadeGame<?, ?> game) {
		super(game);
	}


	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getReadyGoAssets());
		assetInfos.addAll(getGameOutAssets());
		assetInfos.addAll(getAllRankAssets());
		return assetInfos;
	}


}
