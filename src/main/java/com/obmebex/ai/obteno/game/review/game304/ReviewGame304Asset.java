/*
 * Builds this game's asset list from the base review defaults plus the shared scoreboard, rank and
 * ready-go assets.
 */
package com.obmebex.ai.obteno.game.review.game304;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame304Asset extends BaseReviewAsset {

    public ReviewGame304Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is extended in place, so it must accept additions; the three groups are
        // appended in this order after the defaults.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getScoreboardAssets());
        assets.addAll(getAllRankAssets());
        assets.addAll(getReadyGoAssets());
        return assets;
    }
}
