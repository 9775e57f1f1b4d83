/*
 * Builds this game's asset list from the base review list plus shared interface groups.
 */
package com.obmebex.ai.obteno.game.review.game242;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame242Asset extends BaseReviewAsset {

    public ReviewGame242Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from super is extended in place, so it must accept addAll; timer, countboard,
        // rank, times-up and ready-go assets follow the base entries in that order.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        infos.addAll(getTimerAssets());
        infos.addAll(getCountboardAssets());
        infos.addAll(getAllRankAssets());
        infos.addAll(getTimesUpAssets());
        infos.addAll(getReadyGoAssets());
        return infos;
    }
}
