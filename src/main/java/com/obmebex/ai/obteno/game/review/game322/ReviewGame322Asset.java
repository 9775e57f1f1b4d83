/*
 * Builds the game322 asset list from the base review defaults, then appends stopwatch, star
 * effect, ready-go and rank assets in that order.
 */
package com.obmebex.ai.obteno.game.review.game322;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame322Asset extends BaseReviewAsset {

    public ReviewGame322Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The groups are appended in place, so the list returned here must be mutable, or addAll
        // throws.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getStopwatchAssets());
        assets.addAll(getStarVfxAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getAllRankAssets());

        return assets;
    }
}
