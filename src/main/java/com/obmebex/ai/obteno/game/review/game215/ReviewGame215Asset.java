/*
 * Builds the asset list for review game 215 by taking the base review list and appending the
 * inherited ribbon and star effect assets.
 */
package com.obmebex.ai.obteno.game.review.game215;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame215Asset extends BaseReviewAsset {

    public ReviewGame215Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from super must support addAll; ribbon entries go after the base entries, then
        // star effects.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getRibbonAssets());
        assets.addAll(getStarVfxAssets());

        return assets;
    }
}
