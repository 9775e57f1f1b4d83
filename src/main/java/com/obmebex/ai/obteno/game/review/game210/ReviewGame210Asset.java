/*
 * Builds the asset list for this game by taking the base review defaults and appending the star
 * VFX and ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game210;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame210Asset extends BaseReviewAsset {
    public ReviewGame210Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The inherited list is extended in place, so it must accept addAll; the VFX entries are
        // added before the ribbons.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getStarVfxAssets());
        assetInfos.addAll(getRibbonAssets());
        return assetInfos;
    }
}
