/*
 * Asset holder for game200 that builds on the base default asset list by appending the scoreboard,
 * timer, ready-go, times-up and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game200;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame200Asset extends BaseReviewAsset {
    public ReviewGame200Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos()
    {
        // The list returned by the base class must accept addAll. The groups are appended in a
        // fixed order after the base entries, so the base entries come first.
        List<JadeAssetInfo> info = super.getDefaultAssetInfos();
        info.addAll(this.getScoreboardAssets());
        info.addAll(this.getTimerAssets());
        info.addAll(this.getReadyGoAssets());
        info.addAll(this.getTimesUpAssets());

        info.addAll(this.getAllRankAssets());
        return info;
    }

}
