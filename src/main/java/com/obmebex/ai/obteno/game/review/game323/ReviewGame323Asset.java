/*
 * Builds this game's asset list from the base review defaults, then appends the inherited star
 * effect and ribbon asset lists, in that order.
 */
package com.obmebex.ai.obteno.game.review.game323;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame323Asset extends BaseReviewAsset {


    public ReviewGame323Asset(JadeGame<?, ?> mGame) {
        super(mGame);
    }


    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();
        // addAll needs the list from super to be modifiable.
        assetList.addAll(getStarVfxAssets());
        assetList.addAll(getRibbonAssets());
        return assetList;
    }

}
