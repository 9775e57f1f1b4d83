/*
 * Builds the asset list for game198 from the base review assets, appending the star effect assets
 * and then the ribbon assets to the same list it returns.
 */
package com.obmebex.ai.obteno.game.review.game198;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 3-game198.资源管理器
 **/
public class ReviewGame198Asset extends BaseReviewAsset {

    public ReviewGame198Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> jadeAssetInfoList = super.getDefaultAssetInfos();
        jadeAssetInfoList.addAll(getStarVfxAssets());
        jadeAssetInfoList.addAll(getRibbonAssets());
        return jadeAssetInfoList;
    }
}
