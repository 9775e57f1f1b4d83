/*
 * Supplies game 134's asset list by extending the base review set with ribbon and star effect
 * assets.
 */
package com.obmebex.ai.obteno.game.review.game134;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame134Asset extends BaseReviewAsset {
	
	public ReviewGame134Asset(JadeGame<?, ?> game) {
		super(game);
	}
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Adds to the base list in place: base defaults first, then ribbons, then star effects.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getRibbonAssets());
		assets.addAll(getStarVfxAssets());
        return assets;
	}
}
