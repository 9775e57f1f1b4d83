/*
 * Builds this game's asset list from the base review assets, then appends the shared timer,
 * ready-go, game-out, times-up and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game139;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame139Asset extends BaseReviewAsset {

	public ReviewGame139Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The parent's list is extended in place, so it must accept addAll. The order of the calls
		// below sets the order of the result.
		List<JadeAssetInfo> gameAssets = super.getDefaultAssetInfos();

		gameAssets.addAll(getTimerAssets());
		gameAssets.addAll(getReadyGoAssets());
		gameAssets.addAll(getGameOutAssets());
		gameAssets.addAll(getTimesUpAssets());
		gameAssets.addAll(getAllRankAssets());

		return gameAssets;
	}
}
