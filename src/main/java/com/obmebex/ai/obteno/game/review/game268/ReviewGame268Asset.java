/*
 * Builds the asset list for review game 268 from the base review asset list, appending only the
 * ribbon group.
 */
package com.obmebex.ai.obteno.game.review.game268;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame268Asset extends BaseReviewAsset {

    public ReviewGame268Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must support addAll.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getRibbonAssets());

        return assets;
    }
}
