/*
 * Supplies this game's asset list by extending the base review asset defaults.
 */
package com.obmebex.ai.obteno.game.review.game253;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源信息
 */
public class ReviewGame253Asset extends BaseReviewAsset {

	public ReviewGame253Asset(JadeGame<?, ?> game) {
        super(game);
    }

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Builds on the base defaults, then appends the scoreboard and ribbon assets; the ribbon
		// assets go with the RibbonStage that playCutscene starts.
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		result.addAll(getScoreboardAssets());
		result.addAll(getRibbonAssets());
		return result;
	}

}
