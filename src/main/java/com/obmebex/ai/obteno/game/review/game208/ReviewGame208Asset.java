/*
 * Adds to the base review assets the shared star, score-star, ready-go and ribbon effects this
 * game plays.
 */
package com.obmebex.ai.obteno.game.review.game208;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame208Asset extends BaseReviewAsset {

    public ReviewGame208Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base assets come first, then the star, score-star, ready-go and ribbon entries, in
        // that order.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // 特效
        assetInfos.addAll(getStarVfxAssets());
        // Unlike the per-game files, vfx_scorestar is given a path into the shared review folder.
        assetInfos.add(new JadeAssetInfo("vfx_scorestar", "SPINE", "/review/shared/vfx_scorestar.skel3", "", ""));
        assetInfos.addAll(getReadyGoAssets());

        assetInfos.addAll(getRibbonAssets());

        return assetInfos;
    }
}
