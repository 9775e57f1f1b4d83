/*
 * Builds the asset list for game 213 by extending the base defaults with the scoreboard, ready-go,
 * game-out and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game213;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame213Asset extends BaseReviewAsset {

	public ReviewGame213Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base defaults come first, and the four groups are appended after them in this order.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		list.addAll(getScoreboardAssets());
		list.addAll(getReadyGoAssets());
		list.addAll(getGameOutAssets());
		list.addAll(getAllRankAssets());
		return list;
	}

}
