/*
 * Extends the base review asset list with the ready-go, count-board and rank assets, so this game
 * loads them with its defaults.
 */
package com.obmebex.ai.obteno.game.review.game330;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame330Asset extends BaseReviewAsset {

    public ReviewGame330Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Appends the ready-go, count-board and rank assets to the base list in that order. The list
     * from super must accept addAll, or this call throws.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> jadeAssetInfos = super.getDefaultAssetInfos();
        jadeAssetInfos.addAll(getReadyGoAssets());
        jadeAssetInfos.addAll(getCountboardAssets());
        jadeAssetInfos.addAll(getAllRankAssets());
        return jadeAssetInfos;
    }

}
