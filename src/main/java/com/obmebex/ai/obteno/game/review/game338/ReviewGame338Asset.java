/*
 * Extends the base review asset defaults with the shared ready-go, timer, countboard, times-up and
 * rank groups.
 */
package com.obmebex.ai.obteno.game.review.game338;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame338Asset extends BaseReviewAsset {

    public ReviewGame338Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list must accept additions, because each group is appended to it in place,
        // after the defaults and in the order below.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getCountboardAssets());
        assets.addAll(getTimesUpAssets());
        assets.addAll(getAllRankAssets());

        return assets;
    }
}
