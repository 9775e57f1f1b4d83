/*
 * Supplies game318's default asset list, starting from the base review list.
 */
package com.obmebex.ai.obteno.game.review.game318;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame318Asset extends BaseReviewAsset
{

    public ReviewGame318Asset(JadeGame<?, ?> game)
    {
        super(game);

    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
		// addAll needs a mutable list from super. Countboard, ReadyGo and rank assets are then
		// appended in that order.
		List<JadeAssetInfo> defaultList=super.getDefaultAssetInfos();
		defaultList.addAll(getCountboardAssets());
		defaultList.addAll(getReadyGoAssets());
		defaultList.addAll(getAllRankAssets());
		return defaultList;
	}
	
}
