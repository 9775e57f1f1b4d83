/*
 * Builds the asset list for game319 by taking the base class's default list and appending the
 * timer, scoreboard, ready-go, times-up and rank assets.
 */
package com.obmebex.ai.obteno.game.review.game319;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame319Asset extends BaseReviewAsset {

    public ReviewGame319Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The superclass list is extended in place, so it must be mutable. The five groups follow
        // the defaults in the order written here.
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.addAll(this.getTimerAssets());
        infos.addAll(this.getScoreboardAssets());
        infos.addAll(this.getReadyGoAssets());
        infos.addAll(this.getTimesUpAssets());
        infos.addAll(this.getAllRankAssets());

        return infos;
    }
}
