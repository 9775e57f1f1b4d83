/*
 * Supplies the game's asset list: the base review defaults plus star-effect and ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game162;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame162Asset extends BaseReviewAsset {

    public ReviewGame162Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The superclass result is appended to directly, so it has to be a mutable list.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

       assets.addAll(getStarVfxAssets());
       assets.addAll(getRibbonAssets());
        return assets;
    }

}
