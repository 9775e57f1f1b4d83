/*
 * Builds game237's default asset list as the base review assets plus the ribbon assets. Unlike
 * game231, it does not override the effect list.
 */
package com.obmebex.ai.obteno.game.review.game237;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame237Asset extends BaseReviewAsset {

    public ReviewGame237Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> resources = super.getDefaultAssetInfos();

        List<JadeAssetInfo> ribbonAssets = getRibbonAssets();

        resources.addAll(ribbonAssets);

        return resources;
    }
}
