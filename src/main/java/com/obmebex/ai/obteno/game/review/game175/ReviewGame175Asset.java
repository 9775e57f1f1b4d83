/*
 * Extends the base review asset list with the count board, ready-go and rank assets that the
 * world's count board, ReadyGoScene and rank stage draw on.
 */
package com.obmebex.ai.obteno.game.review.game175;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame175Asset extends BaseReviewAsset {

	public ReviewGame175Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		// The list returned by the base class is extended in place, so base assets come first.
		assets.addAll(getCountboardAssets());
		assets.addAll(getReadyGoAssets());
		assets.addAll(getAllRankAssets());
		return assets;
	}

}
