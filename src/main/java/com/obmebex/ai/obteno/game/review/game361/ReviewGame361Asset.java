/*
 * Builds this game's asset list by taking the base review list and appending the stopwatch, star
 * effect, ready-go and rank groups that the base class supplies.
 */
package com.obmebex.ai.obteno.game.review.game361;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame361Asset extends BaseReviewAsset {

    public ReviewGame361Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned by the base class must accept addAll; the four groups follow the base
        // entries in this order.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.addAll(getStopwatchAssets());
        assets.addAll(getStarVfxAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getAllRankAssets());
        return assets;
    }
}
