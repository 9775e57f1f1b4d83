/*
 * Adds star VFX assets and then ribbon assets to the base class's default asset list. It returns
 * that same list object.
 */
package com.obmebex.ai.obteno.game.review.game138;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame138Asset extends BaseReviewAsset {

    public ReviewGame138Asset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos () {
        // The list from super is changed in place with addAll, so the base class must return a
        // modifiable list. An unmodifiable one would throw UnsupportedOperationException here.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        assetInfos.addAll(getStarVfxAssets());
        assetInfos.addAll(getRibbonAssets());

        return assetInfos;
    }

}
