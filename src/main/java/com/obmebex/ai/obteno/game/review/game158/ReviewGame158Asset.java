/*
 * Extends the base review asset list for game158. getDefaultAssetInfos starts from the base
 * class's default list and appends, in order, the scoreboard, rank, timer, ready-go, times-up and
 * performance asset groups that the base class provides.
 */
package com.obmebex.ai.obteno.game.review.game158;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame158Asset extends BaseReviewAsset {

    public ReviewGame158Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from super is extended in place with addAll, so it has to be a mutable list; an
        // unmodifiable one would throw on the first addAll.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        //  分数板
        assetInfos.addAll(getScoreboardAssets());

        //S~F rank
        assetInfos.addAll(getAllRankAssets());

        //计时器
        assetInfos.addAll(getTimerAssets());

        //准备出发
        assetInfos.addAll(getReadyGoAssets());

        //时间到
        assetInfos.addAll(getTimesUpAssets());

        // 表演
        assetInfos.addAll(getPerformanceAssets());

        return assetInfos;
    }
}
