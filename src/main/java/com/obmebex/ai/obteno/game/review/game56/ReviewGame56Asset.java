/*
 * Supplies this game's asset list as the base review defaults plus star effect and ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game56;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame56Asset extends BaseReviewAsset {

    public ReviewGame56Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must be modifiable, and the star and ribbon
        // groups follow the defaults in that order.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getStarVfxAssets());
        assets.addAll(getRibbonAssets());
        return assets;
    }

}
