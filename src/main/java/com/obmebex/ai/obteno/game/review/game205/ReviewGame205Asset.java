/*
 * Builds this game's asset list by taking the base review defaults and appending the shared
 * screens its stages use.
 */
package com.obmebex.ai.obteno.game.review.game205;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame205Asset extends BaseReviewAsset {

    public ReviewGame205Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // addAll changes this list in place, so the base method must return a modifiable list.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getScoreboardAssets());
        assets.addAll(getAllRankAssets());
        assets.addAll(getTimerAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getTimesUpAssets());

        return assets;
    }

}
