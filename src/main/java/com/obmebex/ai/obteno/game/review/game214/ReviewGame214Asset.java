/*
 * Builds the asset list from the base review defaults, adding the star effect assets used on each
 * correct pick and the ribbon assets for the closing stage.
 */
package com.obmebex.ai.obteno.game.review.game214;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame214Asset extends BaseReviewAsset {

	public ReviewGame214Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		// Without these, the star effect and ribbon stage that the world starts would have no
		// assets.
		result.addAll(getStarVfxAssets());
		result.addAll(getRibbonAssets());
		return result;
	}

}
