/*
 * Extends the base review asset set with the scoreboard, rank, timer, ready-go and times-up groups
 * on top of the inherited defaults.
 */
package com.obmebex.ai.obteno.game.review.game257;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame257Asset extends BaseReviewAsset {

    public ReviewGame257Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /** 添加默认的初始资源 */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The five groups are appended in this order after whatever the base returns, and that
        // same list object is returned.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        // 需要准备的资源
        infos.addAll(getScoreboardAssets());
        infos.addAll(getAllRankAssets());
        infos.addAll(getTimerAssets());
        infos.addAll(getReadyGoAssets());
        infos.addAll(getTimesUpAssets());
        return infos;
    }

}
