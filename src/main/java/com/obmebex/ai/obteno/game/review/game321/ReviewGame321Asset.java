/*
 * Extends the base review asset list for this game. getDefaultAssetInfos takes the superclass list
 * and appends five inherited groups in order: ready-go, timer, countboard, times-up and all-rank.
 */
package com.obmebex.ai.obteno.game.review.game321;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame321Asset extends BaseReviewAsset {

	public ReviewGame321Asset( JadeGame<?, ?> game ) {
		super( game );
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The groups are added with addAll onto the list the superclass returned, which therefore
		// has to be modifiable. The order of the calls below fixes the order of the entries.
		List<JadeAssetInfo> common_list = super.getDefaultAssetInfos();
		List<JadeAssetInfo> tmp_list = getReadyGoAssets();
		common_list.addAll( tmp_list );
		tmp_list = getTimerAssets();
		common_list.addAll( tmp_list );
		tmp_list = getCountboardAssets();
		common_list.addAll( tmp_list );
		tmp_list = getTimesUpAssets();
		common_list.addAll( tmp_list );
		tmp_list = getAllRankAssets();
		common_list.addAll( tmp_list );
		return common_list;
	}

}
