/*
 * Builds the asset list for review game 295 by taking the base review defaults and appending the
 * shared star effect and ribbon groups.
 */
package com.obmebex.ai.obteno.game.review.game295;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame295Asset extends BaseReviewAsset {

	public ReviewGame295Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The superclass list is extended in place, so it has to support addAll.
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		infos.addAll(getStarVfxAssets());
		infos.addAll(getRibbonAssets());
		return infos;
	}

}
