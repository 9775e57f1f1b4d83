/*
 * Builds game199's default asset list by taking the base review list and appending the star
 * effect, ready-go and stage-cleared asset groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game199;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame199Asset extends BaseReviewAsset {

	public ReviewGame199Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The addAll calls below need this list to be modifiable.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

		assets.addAll(getStarVfxAssets());
		assets.addAll(getReadyGoAssets());
		assets.addAll(getStageClearedAssets());

		return assets;
	}
}
