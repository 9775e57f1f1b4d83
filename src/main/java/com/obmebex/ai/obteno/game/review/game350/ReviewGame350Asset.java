/*
 * Builds the asset list the game loads: the base review asset's default list, extended with the
 * star effect set and then the ribbon set.
 */
package com.obmebex.ai.obteno.game.review.game350;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame350Asset extends BaseReviewAsset {

    public ReviewGame350Asset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos () {
        // addAll adds to the list the base class returns, so that list must accept additions. The
        // star and ribbon assets come after the defaults.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        assetInfos.addAll(getStarVfxAssets());
        assetInfos.addAll(getRibbonAssets());
        
        return assetInfos;
    }
}
