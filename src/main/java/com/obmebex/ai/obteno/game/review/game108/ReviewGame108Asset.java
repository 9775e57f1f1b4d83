/*
 * Supplies this game's asset list. It takes the base review defaults and appends the ribbon assets
 * and then the star effect assets, so both groups follow the defaults.
 */
package com.obmebex.ai.obteno.game.review.game108;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame108Asset extends BaseReviewAsset {

    public ReviewGame108Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getRibbonAssets());
        result.addAll(getStarVfxAssets());
        return result;
    }

}
