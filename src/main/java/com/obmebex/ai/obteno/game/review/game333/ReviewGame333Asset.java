/*
 * Supplies the game333 asset list: the base review assets, then the timer, scoreboard, ready-go,
 * times-up and rank groups.
 */
package com.obmebex.ai.obteno.game.review.game333;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame333Asset extends BaseReviewAsset{
    public ReviewGame333Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the base class returns, so that list must be modifiable.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getTimerAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getAllRankAssets());
        return assets;
    }
}
