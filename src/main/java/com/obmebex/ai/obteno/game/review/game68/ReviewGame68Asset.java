/*
 * Builds this game's asset list by taking the base review list and appending the star-effect
 * assets, then the ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game68;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame68Asset extends BaseReviewAsset {

    public ReviewGame68Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll changes the list returned by the superclass in place, so that list must be
        // mutable.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getStarVfxAssets());

        assets.addAll(getRibbonAssets());

        return assets;
    }
}
