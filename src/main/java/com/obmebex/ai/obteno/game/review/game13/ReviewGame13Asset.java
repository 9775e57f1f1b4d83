/*
 * Builds this game's asset list from the base review asset list plus the ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game13;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 资源管理模块
 */
public class ReviewGame13Asset extends BaseReviewAsset {

    public ReviewGame13Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll changes this list in place, so super.getDefaultAssetInfos must return a
        // modifiable list or the call throws.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getRibbonAssets());
        return assets;
    }
}
