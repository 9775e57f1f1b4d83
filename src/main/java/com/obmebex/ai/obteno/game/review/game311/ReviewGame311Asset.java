/*
 * Builds the asset list for game311 from the base review assets plus shared UI groups.
 */
package com.obmebex.ai.obteno.game.review.game311;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame311Asset extends BaseReviewAsset {

    public ReviewGame311Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the superclass returns, so that list must accept addAll. The groups
        // are added in order: timer, scoreboard, ready-go, times-up, then ranks.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getTimerAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getAllRankAssets());

        return assets;
    }
}
