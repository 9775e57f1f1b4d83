/*
 * Builds the asset list for the review.game291 game. It takes the base review asset list and
 * appends the shared timer, scoreboard, ready-go, times-up and rank asset groups.
 */
package com.obmebex.ai.obteno.game.review.game291;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame291Asset extends BaseReviewAsset {

    public ReviewGame291Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base method must return a modifiable list, since addAll is called on it directly.
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.addAll(getTimerAssets());
        assetInfos.addAll(getScoreboardAssets());
        assetInfos.addAll(getReadyGoAssets());
        assetInfos.addAll(getTimesUpAssets());
        assetInfos.addAll(getAllRankAssets());
        return assetInfos;
    }
}
