/*
 * Builds the asset list for the game154 round by taking the base review assets and appending the
 * scoreboard, rank, timer, ready-go and times-up asset groups, in that order.
 */
package com.obmebex.ai.obteno.game.review.game154;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame154Asset extends BaseReviewAsset {

    public ReviewGame154Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getScoreboardAssets());
        assets.addAll(getAllRankAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimesUpAssets());
        return assets;
    }
}
