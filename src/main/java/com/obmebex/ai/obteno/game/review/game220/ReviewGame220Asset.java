/*
 * Asset holder for game220 that widens the base review defaults with extra asset groups.
 */
package com.obmebex.ai.obteno.game.review.game220;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资产管理
 */
public class ReviewGame220Asset extends BaseReviewAsset {

    public ReviewGame220Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Appends the star effect, timer, ready-go, times-up and rank groups to the base list, in that
     * order. The base list must accept additions, or addAll fails.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getStarVfxAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getAllRankAssets());
        return assets;
    }

}
