/*
 * Extends the base review asset list with seven more groups of assets for game197.
 */
package com.obmebex.ai.obteno.game.review.game197;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame197Asset extends BaseReviewAsset {

	public ReviewGame197Asset(JadeGame<?,?> game) {
		super(game);
	}
	
	/**
	 * Appends the results of the seven calls, in the order written, onto the list that super
	 * returns, so that list must accept additions. addAll keeps any entries repeated across
	 * groups.
	 */
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
		infos.addAll(getLevelboardAssets());
		infos.addAll(getScoreboardAssets());
		infos.addAll(getStarVfxAssets());
		infos.addAll(getReadyGoAssets());
		infos.addAll(getGameOutAssets());
		infos.addAll(getAllRankAssets());
		infos.addAll(getStageClearedAssets());
		return infos;
	}
}
