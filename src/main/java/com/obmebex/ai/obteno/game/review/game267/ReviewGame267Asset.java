/*
 * Builds the asset list for review game 267 by taking the base review asset list and appending
 * shared groups to it.
 */
package com.obmebex.ai.obteno.game.review.game267;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame267Asset extends BaseReviewAsset {

    public ReviewGame267Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must accept addAll. The groups follow in
        // order: star effects, ready-go, timer, times-up and ribbon.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getStarVfxAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getRibbonAssets());

        return assets;
    }
    
}
