/*
 * Supplies this game's default asset list by taking the base review set and appending the timer,
 * count board, ready-go, times-up and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game155;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame155Asset extends BaseReviewAsset {

	public ReviewGame155Asset(JadeGame<?, ?> jadeGame) {
		super(jadeGame);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Entries are appended after the base ones in a fixed order, and the list returned by
		// super must be mutable, or addAll throws UnsupportedOperationException.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		list.addAll(getTimerAssets());
		list.addAll(getCountboardAssets());

		list.addAll(getReadyGoAssets());
		list.addAll(getTimesUpAssets());
		list.addAll(getAllRankAssets());
		return list;
	}
}
