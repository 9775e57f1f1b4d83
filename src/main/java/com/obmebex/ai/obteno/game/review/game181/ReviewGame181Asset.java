/*
 * Builds this game's asset list by taking the base review defaults and appending the ready-go,
 * timer, scoreboard, times-up and rank groups. These groups back the stages and boards that the
 * world creates.
 */
package com.obmebex.ai.obteno.game.review.game181;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame181Asset extends BaseReviewAsset {

    public ReviewGame181Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getAllRankAssets());
        return assets;
    }
}
