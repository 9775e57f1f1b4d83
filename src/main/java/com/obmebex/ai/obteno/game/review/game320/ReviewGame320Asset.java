/*
 * Extends the base review asset list for this game. getDefaultAssetInfos starts from the
 * superclass list and appends four inherited groups in order: scoreboard, rank, ready-go and
 * game-out.
 */
package com.obmebex.ai.obteno.game.review.game320;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame320Asset extends BaseReviewAsset {

	public ReviewGame320Asset( JadeGame<?, ?> game ) {
		super( game );
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// addAll appends to the list the superclass returned, so that list must be modifiable.
		List<JadeAssetInfo> common_list = super.getDefaultAssetInfos();
		List<JadeAssetInfo> tmp_list = getScoreboardAssets();
		common_list.addAll( tmp_list );
		tmp_list = getAllRankAssets();
		common_list.addAll( tmp_list );
		tmp_list = getReadyGoAssets();
		common_list.addAll( tmp_list );
		tmp_list = getGameOutAssets();
		common_list.addAll( tmp_list );
		return common_list;
	}

}
