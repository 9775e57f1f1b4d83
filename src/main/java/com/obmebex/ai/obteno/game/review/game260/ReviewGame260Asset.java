/*
 * Builds the asset list for the piano review game on top of the base review defaults.
 * getDefaultAssetInfos takes the base list and adds the scoreboard, ready-go and ribbon assets,
 * matching the ReadyGoScene and RibbonStage that the world starts.
 */
package com.obmebex.ai.obteno.game.review.game260;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame260Asset extends BaseReviewAsset {
    public ReviewGame260Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getScoreboardAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getRibbonAssets());
        return assets;
    }
}
