/*
 * Builds the asset list the review game loads, starting from the base class defaults and adding
 * shared timer, scoreboard, ready-go, times-up and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game316;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏素材管理类
 *
 */
public class ReviewGame316Asset extends BaseReviewAsset {

    public ReviewGame316Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override // 导入游戏资源
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The calls to addAll extend the list returned by the base method, and that same list is
        // returned.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getTimerAssets());
        assetInfos.addAll(getScoreboardAssets());
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getTimesUpAssets());
        assetInfos.addAll(getAllRankAssets());
        return assetInfos;
    }
}
