/*
 * Builds the default asset list for review game 332 by taking the base review list and appending
 * the scoreboard, timer, rank, ready-go and time's-up asset groups.
 */
package com.obmebex.ai.obteno.game.review.game332;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame332Asset extends BaseReviewAsset {


    public ReviewGame332Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups are added to the list the base class returns, after its own entries and in
        // the order below.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // 引入分数板
        list.addAll(getScoreboardAssets());
        // 引入计时器
        list.addAll(getTimerAssets());
        // 引入评级
        list.addAll(getAllRankAssets());
        // 引入准备
        list.addAll(getReadyGoAssets());
        // 引入时间到
        list.addAll(getTimesUpAssets());
        return list;
    }
}
