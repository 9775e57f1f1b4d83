/*
 * Builds the asset list for game212 by taking the base review assets and appending shared review
 * components.
 */
package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame212Asset extends BaseReviewAsset {

    public ReviewGame212Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getScoreboardAssets());
        assetInfos.addAll(getTimerAssets());
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getTimesUpAssets());
        assetInfos.addAll(getAllRankAssets());
        return assetInfos;
    }
}
