/*
 * Gathers the resources game263 loads by default. It takes the base review list and appends the
 * shared timer, scoreboard, ready-go, times-up and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game263;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏的资源类
 */
public class ReviewGame263Asset extends BaseReviewAsset {

    /**
     * Passes the owning game to the base class, which supplies the group getters used below.
     */
    public ReviewGame263Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * The result is the base entries followed by the five groups, in the order the addAll calls
     * run. List.addAll keeps duplicates, so an asset present in two groups appears twice.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> jadeAssetInfoList = super.getDefaultAssetInfos();

        jadeAssetInfoList.addAll(getTimerAssets());
        jadeAssetInfoList.addAll(getScoreboardAssets());
        jadeAssetInfoList.addAll(getReadyGoAssets());
        jadeAssetInfoList.addAll(getTimesUpAssets());
        jadeAssetInfoList.addAll(getAllRankAssets());

        return jadeAssetInfoList;
    }
}
