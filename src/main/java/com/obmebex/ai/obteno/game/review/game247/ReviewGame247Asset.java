/*
 * Adds the shared level-board, stage-cleared and ready-go assets to the base review asset list for
 * game 247.
 */
package com.obmebex.ai.obteno.game.review.game247;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame247Asset extends BaseReviewAsset {

	public ReviewGame247Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base defaults come first, followed by the three groups in this order. Because addAll
		// is called on the list from super, that list must be modifiable, or
		// UnsupportedOperationException is thrown.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getLevelboardAssets());
		assets.addAll(getStageClearedAssets());
        assets.addAll(getReadyGoAssets());
		return assets;
	}

}
