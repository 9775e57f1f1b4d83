/*
 * Builds this game's default asset list by taking the base review asset list and appending several
 * shared groups of interface assets.
 */
package com.obmebex.ai.obteno.game.review.game218;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame218Asset extends BaseReviewAsset {

    public ReviewGame218Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The inherited list is extended in place with addAll, so it must be mutable; the groups
        // are appended in the order shown.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getLevelboardAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getStarVfxAssets());
        assets.addAll(getGameOutAssets());
        assets.addAll(getStageClearedAssets());
        assets.addAll(getAllRankAssets());

        return assets;
    }

}
