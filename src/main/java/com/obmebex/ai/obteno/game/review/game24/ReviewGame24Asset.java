/*
 * Builds this game's asset list by taking the base review asset list and appending the ribbon
 * assets from getRibbonAssets.
 */
package com.obmebex.ai.obteno.game.review.game24;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame24Asset extends BaseReviewAsset {

    public ReviewGame24Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 列出此游戏的所有资源
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        // The ribbon assets go after the base entries, so they come last in the returned list.
        assetInfos.addAll(getRibbonAssets());

        return assetInfos;
    }
}
