/*
 * Builds game127's default asset list from the base review assets, then appends scoreboard and
 * rank assets.
 */
package com.obmebex.ai.obteno.game.review.game127;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame127Asset extends
		BaseReviewAsset {

	public ReviewGame127Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// addAll mutates the returned list in place, so the superclass must return a modifiable
		// list.
		List<JadeAssetInfo> data = super.getDefaultAssetInfos();
		data.addAll(getScoreboardAssets());
		data.addAll(getAllRankAssets());
		
		return data;
	}
}
