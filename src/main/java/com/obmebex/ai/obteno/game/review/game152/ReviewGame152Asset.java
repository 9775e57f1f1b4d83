/*
 * Adds the ribbon assets to the base review asset defaults. The list from the base call must
 * accept addAll, because it is extended in place and then returned.
 */
package com.obmebex.ai.obteno.game.review.game152;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame152Asset extends BaseReviewAsset {

	public ReviewGame152Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {

		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getRibbonAssets());

		return list;
	}
}
