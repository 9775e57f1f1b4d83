/*
 * Builds the asset list for review game 207 on top of the base review asset list.
 */
package com.obmebex.ai.obteno.game.review.game207;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame207Asset extends BaseReviewAsset {
    public ReviewGame207Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // After the base entries it appends, in this order, the ready-go, timer, scoreboard,
        // game-out, times-up and rank groups. addAll needs the list returned by super to be
        // modifiable.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getScoreboardAssets());
        assets.addAll(getGameOutAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getAllRankAssets());
        return assets;
    }
}
