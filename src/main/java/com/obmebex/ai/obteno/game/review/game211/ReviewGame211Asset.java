/*
 * Builds this game's asset list on top of the base review assets, adding the timer, ready-go and
 * rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game211;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资源管理器
 *
 */
public class ReviewGame211Asset extends BaseReviewAsset {

	public ReviewGame211Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base defaults come first, then the three groups in the order below.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		list.addAll(getTimerAssets());
		list.addAll(getReadyGoAssets());
		list.addAll(getAllRankAssets());
		return list;
	}
	
}
