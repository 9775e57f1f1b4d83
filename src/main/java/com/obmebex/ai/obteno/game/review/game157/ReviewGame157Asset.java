/*
 * Builds this game's asset list from the base defaults, then appends the star visual-effect assets
 * and the ribbon assets in that order, using inherited helpers.
 */
package com.obmebex.ai.obteno.game.review.game157;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame157Asset extends BaseReviewAsset {

    public ReviewGame157Asset(JadeGame<?, ?> game) {
		super(game);
	}

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos(){
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getStarVfxAssets());
        list.addAll(getRibbonAssets());
        return list;
    }
}
