/*
 * Adds shared review UI asset groups, from level board to stage-cleared, after the base class's
 * default assets.
 */
package com.obmebex.ai.obteno.game.review.game299;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame299Asset extends BaseReviewAsset {

	public ReviewGame299Asset(JadeGame<?, ?> game) {
		super(game);
		
	}

	@Override
	public java.util.List<JadeAssetInfo> getDefaultAssetInfos() {
		// Appends onto the list the parent returned, so parent defaults stay first and the groups
		// follow in call order.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		
		assets.addAll(getLevelboardAssets());
		assets.addAll(getTimerAssets());
		assets.addAll(getScoreboardAssets());
		assets.addAll(getStarVfxAssets());
		assets.addAll(getReadyGoAssets());
		assets.addAll(getGameOutAssets());
		assets.addAll(getTimesUpAssets());
		assets.addAll(getStageClearedAssets());
		
		return assets;
	}

}
