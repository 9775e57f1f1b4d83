/*
 * Supplies game 362's default asset list by extending the base review asset set with inherited
 * star and ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game362;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame362Asset extends BaseReviewAsset {

    public ReviewGame362Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Base defaults come first, then star effect assets, then ribbon assets. The list returned
        // by super is extended in place and returned.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getStarVfxAssets());
        assetInfos.addAll(getRibbonAssets());
        return assetInfos;
    }

}
