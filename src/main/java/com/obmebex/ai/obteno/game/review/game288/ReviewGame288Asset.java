/*
 * Builds this game's asset list by taking the base review asset list and appending the shared
 * review UI asset groups.
 */
package com.obmebex.ai.obteno.game.review.game288;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * 游戏资源管理类
 */
public class ReviewGame288Asset extends BaseReviewAsset {

    public ReviewGame288Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll extends the list returned by super in place, so that list must be modifiable.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getReadyGoAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getTimerAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());

        return list;
    }

}
