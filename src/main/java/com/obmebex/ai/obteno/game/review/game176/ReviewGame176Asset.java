/*
 * Builds the game176 asset list by extending BaseReviewAsset's defaults with shared review-game
 * asset groups.
 */
package com.obmebex.ai.obteno.game.review.game176;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame176Asset extends BaseReviewAsset {

	public ReviewGame176Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base list is added to in place, so super.getDefaultAssetInfos must return a
		// modifiable list or addAll throws. The groups are appended in a fixed order: timer,
		// scoreboard, ready-go, times-up, then rank.
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.addAll(getTimerAssets());
		assets.addAll(getScoreboardAssets());
		assets.addAll(getReadyGoAssets());
		assets.addAll(getTimesUpAssets());
		assets.addAll(getAllRankAssets());
		return assets;
	}
}
