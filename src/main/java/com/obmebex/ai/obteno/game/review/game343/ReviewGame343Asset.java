/*
 * Builds game343's asset list from the base review list plus the shared timer, scoreboard,
 * ready-go, times-up, game-out and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game343;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
* 组件管理器
*/
public class ReviewGame343Asset extends BaseReviewAsset {

    public ReviewGame343Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups are appended to the list the superclass returns, so it must accept addAll;
        // the order of these calls sets the final order.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getGameOutAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
