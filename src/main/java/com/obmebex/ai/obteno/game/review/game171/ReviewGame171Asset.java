/*
 * Extends the base review asset list with the shared ready-go, scoreboard, rank, times-up and
 * game-out groups for this game.
 */
package com.obmebex.ai.obteno.game.review.game171;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame171Asset extends BaseReviewAsset {

    public ReviewGame171Asset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is appended to in place, so it must accept additions; the groups follow
        // the defaults in the order written.
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

        assetInfoList.addAll(getReadyGoAssets());
        assetInfoList.addAll(getScoreboardAssets());
        assetInfoList.addAll(getAllRankAssets());
        assetInfoList.addAll(getTimesUpAssets());
        assetInfoList.addAll(getGameOutAssets());
        return assetInfoList;
    }
}
