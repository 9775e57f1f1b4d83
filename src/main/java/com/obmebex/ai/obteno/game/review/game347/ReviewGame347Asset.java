/*
 * Builds this game's asset list by taking the base review list and appending the shared timer,
 * scoreboard, ready-go, times-up and rank asset groups that the world's stages use.
 */
package com.obmebex.ai.obteno.game.review.game347;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame347Asset extends BaseReviewAsset {

    public ReviewGame347Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getTimerAssets());
        list.addAll(getScoreboardAssets());
        list.addAll(getReadyGoAssets());
        list.addAll(getTimesUpAssets());
        list.addAll(getAllRankAssets());
        return list;
    }
}
