/*
 * Builds game 317's default asset list from the base review list, then appends timer, scoreboard,
 * ready-go, times-up and rank assets in that order.
 */
package com.obmebex.ai.obteno.game.review.game317;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame317Asset extends BaseReviewAsset {

    public ReviewGame317Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The addAll calls below need this list to accept additions.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getTimerAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getAllRankAssets());
        return assets;
    }
}
