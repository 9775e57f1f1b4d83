/*
 * Game61's asset holder, which extends the base default asset list with the timer, scoreboard,
 * ready-go, times-up and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game61;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame61Asset extends BaseReviewAsset {

    public ReviewGame61Asset (JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 获取game游戏默认加载
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is appended to in place, so it must be mutable, or addAll throws
        // UnsupportedOperationException. The added groups follow the base entries in the order
        // written here.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getTimerAssets());
        assetInfos.addAll(getScoreboardAssets());
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getTimesUpAssets());
        assetInfos.addAll(getAllRankAssets());
        return assetInfos;
    }
}
