/*
 * Adds the ready-go and ribbon assets to the base review defaults for game 145.
 */
package com.obmebex.ai.obteno.game.review.game145;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame145Asset extends BaseReviewAsset {

	public ReviewGame145Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

		// The resulting order is base defaults, then ready-go assets, then ribbon assets.
		list.addAll(getReadyGoAssets());
		list.addAll(getRibbonAssets());
		return list;
	}
}
