/*
 * Supplies the game's asset list: the base review assets plus star effects and ribbons.
 */
package com.obmebex.ai.obteno.game.review.game99;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame99Asset extends BaseReviewAsset {

    public ReviewGame99Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The result keeps this order: base entries first, then the star effect assets, then the
        // ribbon assets, all taken from inherited helpers.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getStarVfxAssets());
        assetInfos.addAll(getRibbonAssets());
        return assetInfos;
    }

}
