/*
 * Asset manager for this game: it takes the base review defaults and adds the star effect and
 * ribbon assets.
 */
package com.obmebex.ai.obteno.game.review.game265;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源管理器
 */
public class ReviewGame265Asset extends BaseReviewAsset {

    public ReviewGame265Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Adds to the list that super returns, so that list must accept addAll.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getStarVfxAssets());
        assetInfos.addAll(getRibbonAssets());
        return assetInfos;
    }
}
